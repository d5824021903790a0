/*
 * Seeds one post and one comment for user "1" and checks that the community screen lists them
 * under 我的社区 and 我的评论. It then drives the video-upload QR scan. The camera is steered by the
 * "myz.camera" system property: unset, the capture screen reports no camera, and set to a PNG
 * path, the scanner reads that image. The same code is scanned twice to show it signs in once and
 * is then refused. @After removes both seeded records and clears the property so later tests start
 * without a camera.
 */
package com.velmevan.myz.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.velmevan.myz.AppDriver;
import com.velmevan.myz.zxing.activity.CaptureActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My posts and comments come from the stored cases; the video upload's QR scan comes back cancelled without a
 * camera, and with the upload page's QR code in the camera's frame it signs the page in once.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCommunityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppDriver.backend();
    }

    /**
     * Instance fields give each test fresh objects. forget() removes them by JsonObject equality,
     * which Gson defines by content.
     */
    private final JsonObject post = new Gson().fromJson("{publish_id: '91', title: '晕厥待查的老年女性', userId: '1', comment_count: '0',"
            + " create_time: {time: 1797300000000}}", JsonObject.class);
    /**
     * publishId "2" attaches the comment to an existing post, which is why the comments tab shows
     * that post's title rather than the seeded post's.
     */
    private final JsonObject comment = new Gson().fromJson("{commentId: '91', publishId: '2', userId: '1', parentComment: '建议先查血常规和C反应蛋白。',"
            + " type: '0', createTime: {time: 1797400000000}}", JsonObject.class);

    @After
    public void forget() throws Exception {
        AppDriver.backend().store.list("cases").remove(post);
        AppDriver.backend().store.list("caseComments").remove(comment);
        System.clearProperty("myz.camera");
    }

    @Test
    public void myPostsAndCommentsShowAndAScannedCodeSignsTheUploadPageInOnce() throws Exception {
        AppDriver.backend().store.list("cases").add(post);
        AppDriver.backend().store.list("caseComments").add(comment);
        AppDriver app = new AppDriver();
        AppDriver.signIn("1");
        app.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        app.settle(2).click("我的").click("我的社区");
        assertTrue(app.top() instanceof MyCommunityActivity);
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("发布了主题", "晕厥待查的老年女性")));
        app.click("我的评论");
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("评论了主题", "发热伴皮疹的学龄儿童", "建议先查血常规和C反应蛋白。")));

        app.click("上传视频");
        assertTrue(app.top() instanceof UploadVideoActivity);
        // With the camera permission granted, 扫一扫 opens the capture screen, which reports no
        // camera while the property is unset.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click("扫一扫");
        assertTrue(app.top() instanceof CaptureActivity);
        assertTrue(app.texts().contains("无可用相机，无法扫描二维码"));
        app.top().finish();
        app.settle(1);
        assertTrue(app.top() instanceof UploadVideoActivity);
        // Closing the capture screen this way acts as a cancel: the upload page is back and shows
        // no dialog.
        assertNull(app.dialog());

        // the upload page's login code, shown as a QR code that the camera sees
        String login = new Gson().fromJson(new InputStreamReader(new URL(AppDriver.backend().url() + "videoUpload/qrCode.do")
                .openStream(), StandardCharsets.UTF_8), JsonObject.class).get("data").getAsString();
        // Each set BitMatrix cell becomes a black pixel (0) and each unset one a white pixel
        // (0xffffff), giving a plain 240 by 240 black-on-white QR image of the login string.
        BitMatrix code = new QRCodeWriter().encode(login, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xffffff);
            }
        }
        // The temp file's path goes into "myz.camera", which the capture screen reads in place of
        // camera frames.
        File picture = File.createTempFile("login", ".png");
        ImageIO.write(image, "png", picture);
        System.setProperty("myz.camera", picture.getPath());
        // "确定" confirms the scanned login, and the app returns to the community screen.
        app.click("扫一扫").click("确定");
        assertTrue(app.top() instanceof MyCommunityActivity);
        // The stored login is keyed by the text after the last '/' in the login string; for
        // example "a/b/xyz" gives "xyz".
        assertEquals("1", AppDriver.backend().store.find("qrLogins", "code", login.substring(login.lastIndexOf('/') + 1)).get("userId").getAsString());

        // Scanning the same image again is rejected with "二维码已超时", and the user stays on the
        // upload page.
        app.click("上传视频").click("扫一扫").click("确定");
        assertEquals("二维码已超时", AppDriver.toast());
        assertTrue(app.top() instanceof UploadVideoActivity);
    }
}
