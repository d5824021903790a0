/*
 * Covers two screens from the profile of signed-in user 1. The learning footprint shows points by
 * day for the current sub-major, can switch sub-major, and opens a distribution of points by kind
 * drawn as a pie chart. The invitation screen shows a QR code, saves it to the gallery once write
 * permission is granted, and offers a share popup. Both the displayed QR and the saved picture are
 * decoded with ZXing to check that they carry the user's invite code.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.R;

import lecho.lib.hellocharts.view.PieChartView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The learning footprint with its points per day, per sub-major and per kind; the invitation QR and its share. */
@RunWith(RobolectricTestRunner.class)
public class FootprintAndInvitationTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void footprintPointsAndAnInvitationQr() throws Exception {
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("学习足迹");
        assertTrue(app.top() instanceof FootPrintActivity);
        // The expected texts are user 1's footprint as the screen renders it: the total, level,
        // day labels and their counts. The failure message lists everything shown.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("20", "平台等级: LV2", "12.10", "7", "12.12", "10", "+5")));
        // Switching to 儿科 re-renders the same activity with that sub-major's days. 12.13 with 3
        // appears and 12.10 disappears.
        app.click("切换专业").click("儿科");
        assertTrue(app.top() instanceof FootPrintActivity);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("儿科", "12.13", "3")) && !texts.contains("12.10"));
        app.click("平台等级: LV2");
        assertTrue(app.top() instanceof IntegralDistributionActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("发布病例", "10.0", "观看视频", "5.0")));
        // The chart holds four slices, while the assertion above names only two of the kinds.
        assertEquals(4, ((PieChartView) app.top().findViewById(R.id.pieChart)).getPieChartData().getValues().size());
        app.top().finish();
        // Finishes the distribution screen and then the footprint, back to the profile.
        app.settle(1).top().finish();

        app.settle(1).click("邀请好友");
        assertTrue(app.texts().contains("我的邀请码: 13800000001"));
        // The first tap only requests WRITE_EXTERNAL_STORAGE, as the next assertion checks. The
        // test grants it and taps again to save.
        app.click("保存二维码");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(app.top()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The saved picture is expected at the MediaStore images URI with id 1. Registering a
        // stream there captures its bytes in memory.
        shadowOf(app.top().getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        app.click("保存二维码");
        assertEquals("保存成功", AppDriver.toast());
        // the QR shown and the picture saved to the gallery
        for (Bitmap qr : new Bitmap[]{((BitmapDrawable) ((ImageView) app.top().findViewById(R.id.iv_ewm)).getDrawable()).getBitmap(),
                BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size())}) {
            // Each bitmap's pixels are copied into an ARGB int array, the form RGBLuminanceSource
            // takes, and then decoded as a QR code.
            int[] pixels = new int[qr.getWidth() * qr.getHeight()];
            qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
            String invitation = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
            // Only the invite part of the decoded link is checked, so the host in front of it does
            // not matter.
            assertTrue(invitation, invitation.contains("regist.html?inviteCode=13800000001"));
        }
        app.click("分享给好友");
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share popup's views are scanned for the text 微信好友, and that view is clicked.
        for (TextView view : AppDriver.all(share.getContentView(), TextView.class)) {
            if ("微信好友".contentEquals(view.getText())) {
                view.performClick();
            }
        }
        app.settle(1);
        // The share attempt ends in a toast starting with 分享失败, printed in full if it differs.
        assertTrue(AppDriver.toast(), AppDriver.toast().startsWith("分享失败"));
    }
}
