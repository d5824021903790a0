package com.velmevan.myz;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.StandInBackend;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velmevan.myz.bean.LoginBean;
import com.velmevan.myz.data.DataManager;
import rx.plugins.RxJavaHooks;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric the way Android would: starts each activity that the app asks for,
 * finishes the ones it finishes, and runs the main looper (with the clock) until the app settles.
 */
public class AppDriver {
    private static StandInBackend backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();

    private static AppDriver current;

    /**
     * A fresh install: the activities a previous test left are destroyed (they leave the event
     * buses) and the preferences that the app's utilcode SPUtils keeps in static caches are cleared.
     */
    public AppDriver() {
        if (current != null) {
            for (int i = current.stack.size() - 1; i >= 0; i--) {
                ActivityController<? extends Activity> controller = current.stack.get(i);
                if (!current.stopped.contains(controller)) {
                    controller.pause().stop();
                }
                controller.destroy();
            }
        }
        current = this;
        // The device's player: whatever the app plays is ten minutes long and ready half a second after it is opened.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 500));
        SPUtils.getInstance().clear();
        SPUtils.getInstance("lsd").clear();
    }

    /**
     * Signs the stored user in as LoginActivity leaves them: a new token on the backend's user and
     * the user saved through DataManager. Returns the backend's record of the user.
     */
    public static JsonObject signIn(String userId) throws IOException {
        JsonObject stored = backend().store.find("users", "userId", userId);
        stored.addProperty("authorization", UUID.randomUUID().toString());
        LoginBean.DataBean.UserBean user = new Gson().fromJson(stored, LoginBean.DataBean.UserBean.class);
        user.setLoginSuc(true);
        DataManager.saveUserInfo(user);
        return stored;
    }

    /** The stand-in backend, started once on the port of the setting myz.server. */
    public static synchronized StandInBackend backend() throws IOException {
        if (backend == null) {
            backend = StandInBackend.start(URI.create(System.getProperty("myz.server", "http://127.0.0.1:8080/")).getPort());
        }
        return backend;
    }

    public Activity start(Intent intent) {
        push(intent);
        return top();
    }

    /** Work the app has handed to RxJava's background threads (its requests) and not yet finished. */
    private static final AtomicInteger PENDING = new AtomicInteger();

    static {
        // A service the app binds is created and bound for real (Robolectric's real bound services).
        System.setProperty("robolectric.bindRealServices", "true");
        RxJavaHooks.setOnScheduleAction(action -> {
            PENDING.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    PENDING.decrementAndGet();
                }
            };
        });
    }

    /**
     * Runs the looper for appSeconds of the app's clock, then on (with the clock held) until the
     * app's requests have been answered and handled.
     */
    public AppDriver settle(double appSeconds) {
        for (int i = 0; i < appSeconds * 10; i++) {
            pause(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        for (long end = System.currentTimeMillis() + 15000; PENDING.get() > 0 && System.currentTimeMillis() < end; ) {
            pause(10);
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A new activity on top: the one below it is paused and stopped, as Android does. */
    private void push(Intent intent) {
        if (!stack.isEmpty() && stopped.add(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).pause().stop();
        }
        stack.add(Robolectric.buildActivity(classOf(intent), intent).setup());
    }

    private void follow() {
        // A start reaches a service that runs because the app bound it (Robolectric lists each bind
        // among the starts too, so it gets the bind's intent as well); others are not run.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Service service = bound(next.getComponent());
            if (service != null) {
                service.onStartCommand(next, 0, 1);
            }
        }
        // the shadow hands out the newest start first
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent next : started) {
            if (next.getComponent() != null && !clearTop(next)) {
                push(next);
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                deliverResult(controller.get(), i);
                if (!stopped.remove(controller)) {
                    controller.pause().stop();
                }
                controller.destroy();
            }
        }
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** A finished activity's result goes to the one below it when that one started it for a result. */
    private void deliverResult(Activity finished, int index) {
        ShadowActivity shadow = shadowOf(finished);
        if (index > 0 && (shadow.getResultCode() != Activity.RESULT_CANCELED || shadow.getResultIntent() != null)) {
            try {
                shadowOf(stack.get(index - 1).get()).receiveResult(finished.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
            } catch (RuntimeException notForResult) {
                // started with startActivity: no one waits for its result
            }
        }
    }

    /** The instance of a service that runs because the app bound it, or null. */
    private static Service bound(ComponentName component) {
        try {
            Object real = field(ShadowInstrumentation.class, Shadow.extract(InstrumentationRegistry.getInstrumentation()), "realBoundServices");
            Object record = ((Map<?, ?>) field(real.getClass(), real, "records")).get(component);
            return record == null ? null : (Service) field(record.getClass(), record, "service");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** FLAG_ACTIVITY_CLEAR_TOP onto a running activity: those above it finish, it gets the intent. */
    private boolean clearTop(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(intent.getComponent().getClassName())) {
                for (int j = i + 1; j < stack.size(); j++) {
                    stack.get(j).get().finish();
                }
                stack.get(i).newIntent(intent);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog on top, if one shows. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The window a person sees: the dialog on top, else the top activity's. */
    public View screen() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The texts shown in the window on top, in tree order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(screen(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the shown text: the click goes to it or to the nearest clickable view around it. */
    public AppDriver click(String text) {
        View view = find(screen(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts());
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        return settle(1);
    }

    /** Types text into the shown field whose hint is hint. */
    public AppDriver type(String hint, String text) {
        EditText field = null;
        for (EditText each : all(screen(), EditText.class)) {
            if (hint.contentEquals(each.getHint())) {
                field = each;
            }
        }
        if (field == null) {
            throw new AssertionError("no field \"" + hint + "\" on screen: " + texts());
        }
        field.setText(text);
        return settle(0.2);
    }

    /** The text of the latest toast. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown views of a type, in tree order. */
    public static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (type.isInstance(view)) {
                found.add(type.cast(view));
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    found.addAll(all(((ViewGroup) view).getChildAt(i), type));
                }
            }
        }
        return found;
    }

    /** Answers the picker the app has open (the system's, for image/* content) with a picture, as the gallery does. */
    public AppDriver pick(File picture) {
        shadowOf(top()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        return settle(1);
    }

    /** Turns the first shown ViewPager to its next page, as a swipe does. */
    public AppDriver swipe() {
        ViewPager pager = first(screen(), ViewPager.class);
        if (pager == null) {
            throw new AssertionError("no pager on screen: " + texts());
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        return settle(1);
    }

    /** The first shown view of a type, in tree order. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the window on top into a PNG. */
    public void savePng(File file) throws IOException {
        View root = screen();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
