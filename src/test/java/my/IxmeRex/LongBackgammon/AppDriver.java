package my.IxmeRex.LongBackgammon;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Interact2D;
import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Starts MainActivity under Robolectric and plays the GL thread's part for Fragment2's renderer,
 * as Android would: onSurfaceCreated, onSurfaceChanged with the view's size, then onDrawFrame.
 * Touches go to the GLSurfaceView as MotionEvents.
 */
class AppDriver {
    /**
     * Kept so a test can take the activity through pause, stop and destroy after start.
     */
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    final Fragment2 fragment;
    final GLSurfaceView view;
    final GLSurfaceView.Renderer renderer;

    AppDriver() {
        this(true);
    }

    /** fresh: whether the scene that an earlier start in this process built is dropped first. */
    AppDriver(boolean fresh) {
        // The scene lives in a static; a fresh start builds its own.
        if (fresh) {
            // Cleared before setup(), since setup() is what starts the fragment and its scene.
            ReflectionHelpers.setStaticField(Fragment2.class, "master", null);
        }
        // setup() runs create, start, resume and visible, so the view is laid out and has a size
        // by the time onSurfaceChanged reads it.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        fragment = (Fragment2) activity.getSupportFragmentManager().findFragmentById(R.id.fragment2);
        view = (GLSurfaceView) fragment.getView();
        // GLSurfaceView has no getter for its renderer, so the private field is read, and the
        // driver calls it on the test thread.
        renderer = ReflectionHelpers.getField(view, "mRenderer");
        // The GL10 and EGLConfig arguments are null, so this holds only while the renderer leaves
        // them unused.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, view.getWidth(), view.getHeight());
    }

    /** Runs n frames, each followed by what the GL thread posted to the main thread. */
    void frames(int n) {
        for (int i = 0; i < n; i++) {
            // A frame is only ever drawn here; nothing else calls onDrawFrame.
            renderer.onDrawFrame(null);
            // Runs what the frame posted to the main thread before the next frame, so the views
            // are current when a test looks at them.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs frames until the condition holds, failing after max frames. */
    void framesUntil(BooleanSupplier condition, int max) {
        playUntil(condition, max, () -> frames(1));
    }

    /** Plays (see playFrame) until the condition holds, failing after max frames. */
    void playUntil(boolean friend, BooleanSupplier condition, int max) {
        // max counts calls to playFrame, not frames: one call can run up to six frames, two per
        // swipe, one after a chip tap and one at its end.
        playUntil(condition, max, () -> playFrame(friend));
    }

    /**
     * The condition is checked before each frame, so one that already holds costs no frame. With
     * max 0 it fails at once, and a condition that becomes true only after the last frame still
     * fails.
     */
    private void playUntil(BooleanSupplier condition, int max, Runnable frame) {
        for (int i = 0; i < max; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            frame.run();
        }
        throw new AssertionError("not reached in " + max + " frames");
    }

    @SuppressWarnings("unchecked")
    <T> T get(String field) {
        // The cast is unchecked: a wrong T throws ClassCastException where the caller uses the
        // value. Primitive fields come back boxed.
        return (T) ReflectionHelpers.getField(fragment, field);
    }

    void set(String field, Object value) {
        ReflectionHelpers.setField(fragment, field, value);
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Recycled right after dispatch, so a handler must not keep the event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    void tap(SimpleVector at) {
        // DOWN and UP at one point, with no frame between them.
        touch(MotionEvent.ACTION_DOWN, at.x, at.y);
        touch(MotionEvent.ACTION_UP, at.x, at.y);
    }

    /** Where the object stands on the screen, as the game hit-tests it. */
    SimpleVector screenOf(Object3D object) {
        Camera cam = get("cam");
        FrameBuffer fb = get("fb");
        return Interact2D.project3D2D(cam, fb, object.getTranslation());
    }

    /** Presses the joystick knob at its rest corner, drags it by dy and lets it fly. */
    void swipeJoystick(String knobX, String knobY, int dy) {
        // Example: with a view 700 high, size is 100, so the press lands 50 px right of and below
        // the stored corner.
        int size = view.getHeight() / 7;
        float x = (int) get(knobX) + size / 2f;
        float y = (int) get(knobY) + size / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A frame after DOWN and after MOVE lets the game see each stage separately; the frames
        // after UP are left to the caller.
        frames(1);
        touch(MotionEvent.ACTION_MOVE, x, y + dy);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y + dy);
    }

    /**
     * One frame of play as a user would: a shown joystick is swiped, and on a side's turn, once
     * its dice have landed, the first chip with moves is tapped and then its first marker.
     * friend: whether black is played by taps too (a game with a friend).
     */
    void playFrame(boolean friend) {
        // Swipes only while logTouchJoy1 is 0. The first joystick is dragged down (positive dy).
        if ((boolean) get("logJoystick1") && (int) get("logTouchJoy1") == 0) {
            swipeJoystick("destXJ2", "destYJ2", view.getHeight() / 5);
        }
        // The second joystick is dragged up, and its swipe also waits for logTouchJoy1 to be 0.
        if ((boolean) get("logJoystick2") && (int) get("logTouchJoy1") == 0) {
            swipeJoystick("OdestXJ2", "OdestYJ2", -view.getHeight() / 5);
        }
        // No taps while moveW or moveB is set. moveMy wins over moveEnemy, and without friend
        // black is never tapped.
        if ((boolean) get("inTouch2") && (boolean) get("inTouch4") && !(boolean) get("moveW") && !(boolean) get("moveB")) {
            if ((boolean) get("moveMy")) {
                moveFirstChip("W");
            } else if (friend && (boolean) get("moveEnemy")) {
                moveFirstChip("B");
            }
        }
        // Always one frame, even when nothing was touched, so a waiting condition can still
        // change.
        frames(1);
    }

    /** Taps the first chip of the side (W or B) that has moves, then its first marker. */
    void moveFirstChip(String side) {
        // Rows are chips 0 to 14 and columns 0 to 7; marker names count from 1, so column 0 is
        // "marker1".
        int[][] moves = get("move" + side + "H");
        // Example: side W with chipsLog 2 reads the array "chipW2".
        Object3D[] chips = get("chip" + side + (int) get("chipsLog"));
        for (int i = 0; i < 15; i++) {
            for (int col = 0; col < 8; col++) {
                // The first nonzero entry in row order wins; when there are none, nothing is
                // tapped.
                if (moves[i][col] != 0) {
                    tap(screenOf(chips[i]));
                    frames(1);
                    tap(screenOf(get("marker" + (col + 1))));
                    return;
                }
            }
        }
    }

    /** One of MainActivity's views, by its field name. */
    <T extends View> T ui(String field) {
        // The cast is unchecked: a field of another view type throws ClassCastException at the
        // caller.
        return ReflectionHelpers.getField(activity, field);
    }

    void click(String field) {
        ui(field).performClick();
        // Lets posted work from the click finish before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    boolean shown(View v) {
        // INVISIBLE and GONE both count as not shown. The parents' visibility is not checked.
        return v.getVisibility() == View.VISIBLE;
    }
}
