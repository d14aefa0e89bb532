/*
 * Drives the app as a user would, through AppRun: the launch and consent dialog, the main tabs,
 * the wallpaper grids and details, the teaching and buzzword lists, and the mine page. Before each
 * test the data server is started (AppRun does this once), the database is emptied and consent is
 * withdrawn, so every launch begins as a first run. main() agrees to consent, launches, follows on
 * to MainActivity and waits until the first-run loads have filled empty tables to the counts in
 * the JSON files. The other helpers find grids, items and details on top of it. Tests take their
 * expected sizes from the same JSON files.
 */
package com.ralralix.love.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jylx.wwml.R;
import com.ralralix.love.AppRun;
import com.ralralix.love.common.App;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.entitys.TeachingEntity;
import com.ralralix.love.entitys.WallpaperEntity;
import com.ralralix.love.ui.mime.love.HuashuActivity;
import com.ralralix.love.ui.mime.love.HuashuMenuActivity;
import com.ralralix.love.ui.mime.love.InternetBuzzwordsActicity;
import com.ralralix.love.ui.mime.love.LanguageSkillsActivity;
import com.ralralix.love.ui.mime.main.MainActivity;
import com.ralralix.love.ui.mime.main.fra.OneMainFragment;
import com.ralralix.love.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.util.PrivacyUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** What a user does from the launcher against the data server, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppJobsTest {
    /**
     * A path relative to the test's working directory, holding the JSON lists and images that the
     * expected counts and bytes are read from.
     */
    private static final String DATA = "stubs/server/data/";
    private Application app;
    private DatabaseManager db;

    @Before
    public void firstRun() throws Exception {
        AppRun.server(0);
        app = RuntimeEnvironment.getApplication();
        db = DatabaseManager.getInstance(app);
        db.clearAllTables();
        // With consent withdrawn, every launch shows the privacy dialog unless the test agrees
        // first.
        PrivacyUtil.setAgreed(app, false);
    }

    private static List<Map<?, ?>> json(String file) throws Exception {
        try (FileReader in = new FileReader(DATA + file)) {
            // Each file is read as a JSON array of objects, and the tests use only its size and
            // some fields.
            return new Gson().fromJson(in, new TypeToken<List<Map<?, ?>>>() { }.getType());
        }
    }

    /**
     * Idling after the click lets posted work and any activity start run before the test looks.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppRun.idle(100);
    }

    /**
     * Finds views by their shown text and clicks the first one; if none match, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppRun.idle(100);
    }

    private static String nextName(Activity a) {
        // Robolectric pops this intent off its stack of started activities, so a second call sees
        // the one started before it, or null.
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String shownUrl(Activity doc) {
        // The document screen is expected to hold a WebView as the first child of its content
        // frame.
        return shadowOf((WebView) ((ViewGroup) doc.findViewById(android.R.id.content)).getChildAt(0)).getLastLoadedUrl();
    }

    /** MainActivity of a launch with consent given, once the first-run loads it started are done. */
    private MainActivity main() throws Exception {
        PrivacyUtil.setAgreed(app, true);
        // Counts are taken before launch. A table that already has rows is not waited on, because
        // the loads only fill empty tables.
        long teaching = db.getTeachingDao().getCount(), walls = db.getWallpaperDao().getCountByKind("表情包大全");
        int served = json("teaching_01.json").size() + json("teaching_02.json").size() + json("teaching_03.json").size();
        int servedWalls = json("biaoqing_bao_data.json").size();
        // launch() returns the launcher activity, which itself starts MainActivity, and next()
        // then builds that activity.
        MainActivity main = AppRun.next(AppRun.launch());
        // waitFor polls for about 10 s at most, and assertTrue fails the test if the loads have
        // not finished by then.
        assertTrue(AppRun.waitFor(() -> (teaching > 0 || db.getTeachingDao().getCount() == served)
                && (walls > 0 || db.getWallpaperDao().getCountByKind("表情包大全") == servedWalls)));
        return main;
    }

    private static RecyclerView grid(MainActivity main, String classes) {
        // OneMainFragment holds one child fragment per class tab. Wait for all four, then pick the
        // one whose "classes" argument equals the title.
        Fragment one = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OneMainFragment).findFirst().get();
        AppRun.waitFor(() -> one.getChildFragmentManager().getFragments().size() == 4);
        return one.getChildFragmentManager().getFragments().stream().filter(f -> classes.equals(f.getArguments().getString("classes")))
                .findFirst().get().getView().findViewById(R.id.recycler);
    }

    private static View item(RecyclerView list, int position) {
        // A view holder exists only once its item is laid out, so poll for it first.
        AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The details of a grid item, once its download has ended. */
    private static WallpaperDetailsActivity details(MainActivity main, RecyclerView list, int position) {
        item(list, position).performClick();
        WallpaperDetailsActivity details = AppRun.next(main);
        // The latest dialog is the one the details screen shows while downloading, and its closing
        // marks the end of the download.
        assertTrue(AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        return details;
    }

    private static int items(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler)).getAdapter().getItemCount();
    }

    private File savedDir() {
        // Saved pictures go into a "dearxy" folder inside the app's external pictures directory.
        return new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "dearxy");
    }

    private WallpaperEntity wallpaper(String file) throws Exception {
        WallpaperEntity w = new WallpaperEntity();
        w.setKind("表情包大全");
        w.setClasses("可爱");
        // The URL points at the data server's /files/ path. Names with no file behind them, such
        // as none.gif below, are used to force a failed download.
        w.setUrl(AppRun.server(0).origin() + "/files/" + file);
        return w;
    }

    // The privacy dialog's links open the documents; agreeing stores the consent and goes on.
    @Test
    public void launchAsksForConsent() {
        // A fresh launch shows the consent dialog, and each link in it starts a document activity
        // whose WebView loads the matching App URL.
        Activity launcher = AppRun.launch();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(dialog, "《隐私政策》");
        assertEquals(App.privacyUrl, shownUrl(AppRun.next(launcher)));
        tapText(dialog, "《用户协议》");
        assertEquals(App.termsUrl, shownUrl(AppRun.next(launcher)));
        // Pressing positive finishes the launcher, starts MainActivity and stores consent.
        AppRun.pressDialogButton(BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(), nextName(launcher));
        assertTrue(launcher.isFinishing() && PrivacyUtil.isAgreed(app));
    }

    // The tabs move the pager, the pager checks its tab.
    @Test
    public void tabsAndPagerFollowEachOther() throws Exception {
        MainActivity main = main();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_my};
        // The order 1, 2, 0 moves the pager both forwards and back.
        for (int i : new int[]{1, 2, 0}) {
            tap(main, tabs[i]);
            assertEquals(i, pager.getCurrentItem());
        }
        // The other direction: paging to 2 checks the mine radio button.
        pager.setCurrentItem(2);
        AppRun.idle(100);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }

    // The first run stores the served buzzwords and the three typed teaching lists.
    @Test
    public void firstRunStoresTeachingAndBuzzwords() throws Exception {
        main();
        // File teaching_0i.json is stored under type KEY_T_0i; for example, the rows of
        // teaching_02.json go under KEY_T_02.
        for (int i = 1; i <= 3; i++) {
            assertEquals(json("teaching_0" + i + ".json").size(), db.getTeachingDao().getByType("KEY_T_0" + i).size());
        }
        assertEquals(json("buzzwords.json").size(), db.getInternetBuzzwordsDao().getAll().size());
    }

    // The home tab stores the served wallpapers and shows the four class tabs, each its grid.
    @Test
    public void homeShowsWallpapersByClass() throws Exception {
        MainActivity main = main();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        String[] titles = {"可爱", "食物", "梗图", "搞怪"};
        assertEquals(titles.length, tabs.getTabCount());
        List<Map<?, ?>> served = json("biaoqing_bao_data.json");
        for (int i = 0; i < titles.length; i++) {
            String c = titles[i];
            assertEquals(c, ((TextView) tabs.getTabAt(i).getCustomView()).getText());
            // Each grid shows as many items as there are served rows whose "classes" equals its
            // tab title.
            assertEquals(served.stream().filter(w -> c.equals(w.get("classes"))).count(), grid(main, c).getAdapter().getItemCount());
        }
    }

    // A wallpaper opens its details; tv_down asks for storage, then saves the PNG as a JPEG.
    @Test
    public void wallpaperSavesAsJpegAfterPermission() throws Exception {
        MainActivity main = main();
        WallpaperDetailsActivity details = details(main, grid(main, "可爱"), 0);
        // The tap first shows a dialog, and only pressing positive leads to the permission
        // request.
        tap(details, R.id.tv_down);
        AppRun.pressDialogButton(BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(WRITE_EXTERNAL_STORAGE));
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // Every entry in the result array is 0, which is PERMISSION_GRANTED, so the activity sees
        // all requested permissions granted.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        AppRun.idle(100);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = savedDir().listFiles();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, and the width check below shows the image
        // kept its size.
        assertTrue(saved.length == 1 && saved[0].getName().endsWith(".jpg") && jpeg[0] == (byte) 0xff && jpeg[1] == (byte) 0xd8);
        byte[] png = Files.readAllBytes(new File(DATA + "cute_1.png").toPath());
        assertEquals(BitmapFactory.decodeByteArray(png, 0, png.length).getWidth(), BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
    }

    // iv_01 opens the chat-script categories, each a list of its teaching entries.
    @Test
    public void chatScriptsListTheirCategory() throws Exception {
        MainActivity main = main();
        tap(main, R.id.iv_01);
        HuashuMenuActivity menu = AppRun.next(main);
        for (int i = 1; i <= 2; i++) {
            // ll_huashu_01 and ll_huashu_02 list the entries of teaching files 1 and 2.
            tap(menu, i == 1 ? R.id.ll_huashu_01 : R.id.ll_huashu_02);
            HuashuActivity list = AppRun.next(menu);
            assertEquals(json("teaching_0" + i + ".json").size(), items(list));
        }
    }

    // iv_02 lists the language skills.
    @Test
    public void languageSkillsList() throws Exception {
        MainActivity main = main();
        tap(main, R.id.iv_02);
        LanguageSkillsActivity skills = AppRun.next(main);
        assertEquals(json("teaching_03.json").size(), items(skills));
    }

    // iv_03 lists all buzzwords.
    @Test
    public void buzzwordsList() throws Exception {
        MainActivity main = main();
        tap(main, R.id.iv_03);
        InternetBuzzwordsActicity buzz = AppRun.next(main);
        assertEquals(json("buzzwords.json").size(), items(buzz));
    }

    // The mine rows open their pages; the personalised-content switch persists into the next launch.
    @Test
    public void mineRowsAndSwitch() throws Exception {
        MainActivity main = main();
        tap(main, R.id.rb_my);
        CompoundButton gxh = main.findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        gxh.performClick();
        // The switch starts checked, and one click turns personalised content off in
        // CoreController right away.
        assertFalse(CoreController.getInstance().isPersonalizedEnabled(app));
        tap(main, R.id.ll_mine_about_us);
        assertEquals(AboutActivity.class.getName(), nextName(main));
        tap(main, R.id.ll_mine_message);
        assertEquals(FeedbackActivity.class.getName(), nextName(main));
        tap(main, R.id.ll_mine_tiaokuan);
        assertEquals(App.termsUrl, shownUrl(AppRun.next(main)));
        tap(main, R.id.ll_mine_yinsi);
        assertEquals(App.privacyUrl, shownUrl(AppRun.next(main)));
        // The privacy-setting row stays hidden on the mine page.
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());
        // main() launches again, and the new MainActivity's switch shows the stored off state.
        assertFalse(((CompoundButton) main().findViewById(R.id.st_gxh)).isChecked());
    }

    // Rule: refusing quits and stores nothing, so the next launch asks again; after agreeing launches skip the dialog.
    @Test
    public void consentIsAskedUntilAgreed() {
        Activity launcher = AppRun.launch();
        // Pressing negative finishes the launcher without starting anything and without storing
        // consent.
        AppRun.pressDialogButton(BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing() && nextName(launcher) == null && !PrivacyUtil.isAgreed(app));
        AppRun.launch();
        // Shown dialogs add up over the test: the second launch adds one dialog, and the third,
        // after agreeing, adds none.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        AppRun.pressDialogButton(BUTTON_POSITIVE);
        launcher = AppRun.launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), nextName(launcher));
    }

    // Rule: MainActivity loads the teaching data and OneMainFragment the wallpapers only into empty tables.
    @Test
    public void storedDataIsNotLoadedAgain() throws Exception {
        // One row already in each table makes main() skip its wait for the served counts.
        db.getTeachingDao().insert(new TeachingEntity());
        db.getWallpaperDao().insert(wallpaper("cute_1.png"));
        MainActivity main = main();
        // The extra idling leaves time for any load that did start to land before the counts are
        // checked.
        AppRun.idle(1500);
        assertEquals(1, db.getTeachingDao().getCount());
        // The buzzwords table stays empty too, so buzzwords are covered by the same empty-table
        // check.
        assertTrue(db.getInternetBuzzwordsDao().getAll().isEmpty());
        assertEquals(1, db.getWallpaperDao().getCountByKind("表情包大全"));
        assertEquals(1, grid(main, "可爱").getAdapter().getItemCount());
    }

    // Rule: typing into et_search matches a buzzword's name or its meaning; an empty box lists all.
    @Test
    public void buzzwordSearchMatchesEitherColumn() throws Exception {
        MainActivity main = main();
        tap(main, R.id.iv_03);
        InternetBuzzwordsActicity buzz = AppRun.next(main);
        EditText search = buzz.findViewById(R.id.et_search);
        RecyclerView list = buzz.findViewById(R.id.recycler);
        String[][] cases = {{"yd", "yyds"}, {"低落", "emo"}};
        for (String[] c : cases) {
            // The list filters on setText itself, without idling: "yd" matches a name, and the
            // other query matches a meaning.
            search.setText(c[0]);
            assertEquals(1, items(buzz));
            assertEquals(c[1], ((TextView) item(list, 0).findViewById(R.id.tv_title)).getText().toString());
        }
        // This query matches two rows, so items(buzz) must be 2.
        search.setText("形容");
        assertEquals(2, items(buzz));
        search.setText("");
        assertEquals(json("buzzwords.json").size(), items(buzz));
    }

    // Rule: a GIF saves byte for byte, again on a second tap; a failed download or a failed write toasts.
    @Test
    public void wallpaperSavesGifWholeAndToastsFailures() throws Exception {
        // Granting the storage permissions up front means the save runs without a permission
        // request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // These rows fill the table before launch, so the grid shows exactly these four in this
        // order: a GIF, two missing files, then a PNG.
        db.getWallpaperDao().insert(wallpaper("cute_2.gif"), wallpaper("none.gif"), wallpaper("none.png"), wallpaper("cute_1.png"));
        MainActivity main = main();
        RecyclerView list = grid(main, "可爱");
        WallpaperDetailsActivity gifDetails = details(main, list, 0);
        tap(gifDetails, R.id.tv_down);
        // Two taps write two files, each identical to the served GIF, so a second save neither
        // overwrites nor re-encodes.
        tap(gifDetails, R.id.tv_down);
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = savedDir().listFiles();
        assertEquals(2, saved.length);
        for (File gif : saved) {
            assertArrayEquals(Files.readAllBytes(new File(DATA + "cute_2.gif").toPath()), Files.readAllBytes(gif.toPath()));
        }
        for (int i = 1; i <= 2; i++) {
            // Positions 1 and 2 point at missing files, so the download fails and the
            // download-failure toast shows.
            tap(details(main, list, i), R.id.tv_down);
            assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        }
        // Replacing the folder with a plain file of the same name makes the next write fail, which
        // brings up the save-failure toast.
        assertTrue(saved[0].delete() && saved[1].delete() && savedDir().delete() && savedDir().createNewFile());
        tap(details(main, list, 3), R.id.tv_down);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
    }
}
