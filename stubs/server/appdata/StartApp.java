// Stand-in for the device: starts the data server, runs the app in Robolectric from the manifest's
// LAUNCHER intent, agrees to the privacy dialog and draws each main tab to target/screens/*.png.
package appdata;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jylx.wwml.R;
import com.ralralix.love.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Data server at " + AppRun.server(Integer.getInteger("appdata.port", 8765)).origin());
        Activity launcher = AppRun.launch();
        AppRun.pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        Activity main = AppRun.next(launcher);
        AppRun.waitFor(() -> ((ViewPager2) main.findViewById(R.id.view_pager)).getAdapter() != null);
        File dir = new File("target/screens");
        dir.mkdirs();
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            AppRun.idle(1500);
            draw(main, new File(dir, "tab" + (i + 1) + ".png"));
        }
        System.out.println("Main tabs drawn to " + dir.getAbsolutePath());
    }

    private static void draw(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.jumpDrawablesToCurrentState();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
