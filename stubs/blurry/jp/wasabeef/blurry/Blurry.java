// Stand-in for Blurry (jp.wasabeef.blurry), whose served 4.x dropped the asynchronous API that the code calls:
// lays a blurred, tinted copy of a view group over it.
package jp.wasabeef.blurry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class Blurry {
    private Blurry() {
    }

    public static Composer with(Context context) {
        return new Composer(context);
    }

    public static final class Composer {
        private final Context context;
        private int radius = 25;
        private int sampling = 1;
        private int color = Color.TRANSPARENT;
        private int animate;
        private ImageComposer.ImageComposerListener listener;

        Composer(Context context) {
            this.context = context;
        }

        public Composer radius(int radius) {
            this.radius = radius;
            return this;
        }

        public Composer sampling(int sampling) {
            this.sampling = Math.max(1, sampling);
            return this;
        }

        public Composer color(int color) {
            this.color = color;
            return this;
        }

        public Composer animate(int duration) {
            this.animate = duration;
            return this;
        }

        public Composer async(ImageComposer.ImageComposerListener listener) {
            this.listener = listener;
            return this;
        }

        /** Blurs what the group shows off the main thread, then adds the result on top of it. */
        public void onto(ViewGroup target) {
            int width = Math.max(1, target.getWidth() / sampling);
            int height = Math.max(1, target.getHeight() / sampling);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(1f / sampling, 1f / sampling);
            target.draw(canvas);
            Handler main = new Handler(Looper.getMainLooper());
            // This stub always blurs on a new thread and adds the view later, even when async was
            // never called. Blurry itself blurs and adds the view at once in that case.
            new Thread(() -> {
                blur(bitmap, Math.max(1, radius / sampling));
                new Canvas(bitmap).drawColor(color);
                main.post(() -> {
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                    ImageView view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    view.setImageDrawable(drawable);
                    target.addView(view, new ViewGroup.LayoutParams(target.getWidth(), target.getHeight()));
                    if (animate > 0) {
                        view.setAlpha(0f);
                        view.animate().alpha(1f).setDuration(animate).start();
                    }
                    if (listener != null) listener.onImageReady(drawable);
                });
            }).start();
        }
    }

    /** A box blur, one pass along the rows and one along the columns. */
    static void blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        pass(pixels, out, width, height, 1, width, radius);
        pass(out, pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void pass(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int pixel = in[base + k * step];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    public static final class ImageComposer {
        private ImageComposer() {
        }

        public interface ImageComposerListener {
            void onImageReady(BitmapDrawable drawable);
        }
    }
}
