// Stand-in for transition-x (in.arunkumarsampath.transitionx), which no registry serves: a transition that
// animates the background colour of its targets.
package in.arunkumarsampath.transitionx.transition.common;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.transition.Transition;
import androidx.transition.TransitionValues;

/**
 * Hands out one Transition that records each target view's plain colour background at start and
 * end, and animates the end view's background between the two colours when both were recorded and
 * differ.
 */
public class ChangeColorBuilder {
    private final Transition transition = new ChangeColor();

    public Transition getTransition() {
        return transition;
    }

    static final class ChangeColor extends Transition {
        private static final String BACKGROUND = "transitionx:changeColor:background";

        @Override
        public void captureStartValues(@NonNull TransitionValues values) {
            capture(values);
        }

        @Override
        public void captureEndValues(@NonNull TransitionValues values) {
            capture(values);
        }

        private void capture(TransitionValues values) {
            Drawable background = values.view.getBackground();
            if (background instanceof ColorDrawable) {
                values.values.put(BACKGROUND, ((ColorDrawable) background).getColor());
            }
        }

        @Override
        public Animator createAnimator(@NonNull ViewGroup root, TransitionValues start, TransitionValues end) {
            if (start == null || end == null) return null;
            Object from = start.values.get(BACKGROUND);
            Object to = end.values.get(BACKGROUND);
            if (from == null || to == null || from.equals(to)) return null;
            ColorDrawable background = (ColorDrawable) end.view.getBackground().mutate();
            ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            animator.addUpdateListener(animation -> background.setColor((Integer) animation.getAnimatedValue()));
            return animator;
        }
    }
}
