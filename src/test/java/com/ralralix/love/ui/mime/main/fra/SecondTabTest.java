/*
 * Drives the second tab of the main screen end to end under Robolectric. Before every test the
 * tables are emptied. Most tests then launch the app, confirm its first dialog and switch to the
 * tab. They tap views, fill fields and confirm dialogs through the shared AppRun helpers, then
 * check both what the lists show and what the database holds. Lists are read through helpers that
 * lay each RecyclerView out by hand and wait until the wanted row is bound. The last test calls
 * TwoMainFragment.daysLeft directly with fixed dates to check the countdown across year ends and
 * leap days.
 */
package com.ralralix.love.ui.mime.main.fra;

import static com.ralralix.love.AppRun.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.entitys.CommemorationDayEntity;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.entitys.NoteEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** Albums, notes and commemoration days, run from the second tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SecondTabTest {
    /**
     * Absolute paths of two image files; picked, shown and stored paths are compared against these
     * exact strings.
     */
    private static final String A = new File("stubs/server/data/cute_1.png").getAbsolutePath();
    private static final String B = new File("stubs/server/data/food_1.png").getAbsolutePath();
    /**
     * Shared with the app, so tests can seed rows before launch and check what the screens wrote.
     */
    private DatabaseManager db;
    /**
     * Set by tab(); the note helpers open editors from it and return to it, so tab() must run
     * before them.
     */
    private Activity main;

    @Before
    public void open() throws Exception {
        server(0);
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Emptied before each test so that seeded rows and list counts start from a known state.
        db.clearAllTables();
        // Granted up front so that code checking these permissions finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Confirms the dialog shown at launch with its positive button, takes the next activity as
     * main and taps rb_two to open the tab.
     */
    private void tab() {
        Activity launcher = launch();
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        main = next(launcher);
        tap(main.findViewById(R.id.rb_two));
    }

    private static RecyclerView list(Activity a, int id) {
        // A RecyclerView binds view holders only during layout, and nothing here lays it out on
        // its own, so each call measures and lays it out to pick up adapter changes before it is
        // read.
        RecyclerView list = a.findViewById(id);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static View item(Activity a, int list, int position) {
        // Fails the test if the row is never bound; the list is looked up again for the return
        // because each list() call lays it out anew.
        assertTrue(waitFor(() -> list(a, list).findViewHolderForAdapterPosition(position) != null));
        return list(a, list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int count(Activity a, int list) {
        return list(a, list).getAdapter().getItemCount();
    }

    private static void assertCount(int count, Activity a, int list) {
        // The wait's result is ignored so that a timeout still ends in assertEquals, which reports
        // the expected and the actual count.
        waitFor(() -> count(a, list) == count);
        assertEquals(count, count(a, list));
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void type(View v, String text) {
        ((EditText) v).setText(text);
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with its own view keeps its text in that view's android.R.id.message; one
        // without a view is read from the shadow's recorded text.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView(), android.R.id.message);
    }

    private static View pop(int id) {
        // Looks only in the popup window shown last, such as the album row menu or the new-day
        // form.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private Activity albumScreen() {
        tab();
        tap(main.findViewById(R.id.ll_album));
        return next(main);
    }

    /**
     * The opening view is tv_note_add for a new note or a note row for an existing one; nothing is
     * saved here, and the editor is returned for more taps.
     */
    private Activity note(View open, String title, String content) {
        tap(open);
        Activity edit = next(main);
        type(edit.findViewById(R.id.et_title), title);
        type(edit.findViewById(R.id.et_content), content);
        return edit;
    }

    private void save(Activity edit) {
        // Saving takes the title-bar button and then a confirm dialog; the wait for isFinishing
        // lets the editor close before back returns to main.
        tap(edit.findViewById(R.id.tv_title_right));
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        waitFor(edit::isFinishing);
        back(main, edit);
    }

    @Test
    public void albums() {
        // Position 0 of the album list is the add tile, so a new album lands at position 1 and the
        // tile keeps its place.
        Activity albums = albumScreen();
        tap(item(albums, R.id.recycler, 0));
        Activity add = next(albums);
        tap(add.findViewById(R.id.iv_head));
        pick(add, A);
        type(add.findViewById(R.id.et_search), "旅行");
        tap(add.findViewById(R.id.tv_save));
        back(albums, add);
        View album = item(albums, R.id.recycler, 1);
        assertEquals("旅行", text(album, R.id.tv_name));
        assertEquals("新增相册", text(item(albums, R.id.recycler, 0), R.id.tv_name));
        List<CustomAlbumEntity> stored = db.getCustomAlbumDao().queryByType("ordinary");
        assertEquals(1, stored.size());
        assertEquals(A, stored.get(0).getPath());

        // Renaming goes through the row's iv_more popup and tv_01, then a dialog whose content's
        // first child holds the name field at index 0 and the confirm view at index 1; the field
        // starts with the current name.
        tap(album.findViewById(R.id.iv_more));
        tap(pop(R.id.tv_01));
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        EditText name = (EditText) box.getChildAt(0);
        assertEquals("旅行", name.getText().toString());
        name.setText("海边");
        tap(box.getChildAt(1));
        assertEquals("海边", text(item(albums, R.id.recycler, 1), R.id.tv_name));
        assertEquals("海边", db.getCustomAlbumDao().queryByType("ordinary").get(0).getName());

        // Deleting through tv_02 and a confirm leaves only the add tile and no stored album.
        tap(item(albums, R.id.recycler, 1).findViewById(R.id.iv_more));
        tap(pop(R.id.tv_02));
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertCount(1, albums, R.id.recycler);
        assertEquals(0, db.getCustomAlbumDao().queryByType("ordinary").size());
    }

    @Test
    public void albumPhotos() {
        // Stored before the screen opens, so it shows at position 1 behind the add tile.
        CustomAlbumEntity album = new CustomAlbumEntity();
        album.setName("旅行");
        album.setType("ordinary");
        album.setPath(A);
        db.getCustomAlbumDao().insert(album);
        Activity albums = albumScreen();
        tap(item(albums, R.id.recycler, 1));
        Activity photos = next(albums);
        tap(photos.findViewById(R.id.iv_add));
        assertEquals(9, pick(photos, A, B));
        assertCount(2, photos, R.id.recycler);
        // Both files land as rows in pick order, so row 1 is B; the photo opens through the
        // stubbed viewer, whose intent carries the path under url.
        tap(item(photos, R.id.recycler, 1));
        assertEquals(B, shadowOf(photos).getNextStartedActivity().getStringExtra("url"));
        TextView right = photos.findViewById(R.id.tv_title_right);
        // The first tap switches the list into selection; a second with nothing selected is
        // expected to give only the warning toast.
        tap(right);
        tap(right);
        assertEquals("请先选择需要删除的照片", toast());
        // Selecting row 0, which is A, and confirming deletes it; the button text resets and the
        // one stored image left is B.
        tap(item(photos, R.id.recycler, 0));
        tap(right);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("选择", right.getText().toString());
        assertCount(1, photos, R.id.recycler);
        long id = db.getCustomAlbumDao().queryByType("ordinary").get(0).get_id();
        assertEquals(B, db.getAlbumImageDao().queryByAlbumId(id).get(0).getPath());
    }

    @Test
    public void notes() {
        tab();
        Activity edit = note(main.findViewById(R.id.tv_note_add), "周末", "看电影");
        // Row 0 of rv_img on a new note is the add tile.
        tap(item(edit, R.id.rv_img, 0));
        pick(edit, A, B);
        save(edit);
        View note = item(main, R.id.recycler_note, 0);
        assertEquals("周末", text(note, R.id.tv_title));
        assertEquals("看电影", text(note, R.id.tv_content));
        // The note is dated the day it is saved, as yyyy-MM-dd.
        assertEquals(DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString(), text(note, R.id.tv_date));
        assertEquals(View.VISIBLE, note.findViewById(R.id.iv_02).getVisibility());
        assertEquals(View.INVISIBLE, note.findViewById(R.id.iv_03).getVisibility());

        // Reopening the saved row shows the two photos plus the add tile, three rows; saving again
        // updates the one stored note instead of adding a second, keeping the images in pick
        // order.
        edit = note(note, "周日", "看电影");
        assertCount(3, edit, R.id.rv_img);
        save(edit);
        assertEquals("周日", text(item(main, R.id.recycler_note, 0), R.id.tv_title));
        List<NoteEntity> stored = db.getNoteEntityDao().getAll();
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList(A, B), stored.get(0).getImages());

        // Deletion runs in edit mode: tv_note_edit turns it on, the row tap selects, and
        // tv_note_delete with a confirm clears both list and table.
        tap(main.findViewById(R.id.tv_note_edit));
        tap(item(main, R.id.recycler_note, 0));
        tap(main.findViewById(R.id.tv_note_delete));
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, db.getNoteEntityDao().getAll().size());
        assertCount(0, main, R.id.recycler_note);
    }

    @Test
    public void days() {
        tab();
        // tv_time opens a DatePickerDialog whose month is zero-based like Calendar.MONTH, so the
        // values pass unchanged.
        tap(main.findViewById(R.id.iv_add_day));
        type(pop(R.id.et_search), "相识");
        tap(pop(R.id.tv_time));
        Calendar day = Calendar.getInstance();
        // Ten days ahead but four years back: the countdown is expected to use only month and day
        // and count to the next anniversary, so it still reads ten days.
        day.add(Calendar.DAY_OF_MONTH, 10);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.get(Calendar.YEAR) - 4, day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        tap(pop(R.id.tv_ok));
        View item = item(main, R.id.recycler_day, 0);
        assertEquals("相识", text(item, R.id.tv_title));
        assertEquals("还有10天", text(item, R.id.tv_time));
    }

    @Test
    public void requiredFields() {
        Activity albums = albumScreen();
        tap(item(albums, R.id.recycler, 0));
        Activity add = next(albums);
        // A name without a cover is rejected first, with the cover message.
        type(add.findViewById(R.id.et_search), "旅行");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请选择封面", toast());
        // With a cover set, a name of one space counts as empty; the add screen stays open and
        // nothing is stored.
        type(add.findViewById(R.id.et_search), " ");
        tap(add.findViewById(R.id.iv_head));
        pick(add, A);
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入名称", toast());
        assertFalse(add.isFinishing());
        assertEquals(0, db.getCustomAlbumDao().queryByType("ordinary").size());

        Activity edit = note(main.findViewById(R.id.tv_note_add), " ", "看电影");
        // Counting shown dialogs before and after proves that neither rejected save reaches the
        // confirm dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(edit.findViewById(R.id.tv_title_right));
        assertEquals("请输入标题", toast());
        type(edit.findViewById(R.id.et_title), "周末");
        type(edit.findViewById(R.id.et_content), "");
        tap(edit.findViewById(R.id.tv_title_right));
        assertEquals("请输入内容", toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The new-day popup checks the name before the date and stores no day while either is
        // missing.
        tap(main.findViewById(R.id.iv_add_day));
        tap(pop(R.id.tv_ok));
        assertEquals("请输入纪念日名称", toast());
        type(pop(R.id.et_search), "相识");
        tap(pop(R.id.tv_ok));
        assertEquals("请选择日期", toast());
        assertEquals(0, db.getCommemorationDayDao().getAll().size());
    }

    @Test
    public void ninePhotosAndTheAddTile() {
        tab();
        Activity edit = note(main.findViewById(R.id.tv_note_add), "周末", "看电影");
        tap(item(edit, R.id.rv_img, 0));
        // Seven photos give eight rows: the photos, then the add tile at position 7.
        assertEquals(9, pick(edit, A, A, A, A, A, A, A));
        assertCount(8, edit, R.id.rv_img);
        tap(item(edit, R.id.rv_img, 7));
        // Three more are offered but pick is expected to return 2, the nine-photo room minus
        // seven, and only two land; with nine photos there are nine rows, so the add tile is gone
        // and row 8 is B.
        assertEquals(2, pick(edit, B, B, B));
        assertCount(9, edit, R.id.rv_img);
        tap(item(edit, R.id.rv_img, 8));
        assertEquals(B, shadowOf(edit).getNextStartedActivity().getStringExtra("url"));
        save(edit);
        // Reopening the saved note must again show exactly the nine photos, without the add tile.
        assertEquals(9, db.getNoteEntityDao().getAll().get(0).getImages().size());
        assertFalse(db.getNoteEntityDao().getAll().get(0).getImages().contains("0"));
        edit = note(item(main, R.id.recycler_note, 0), "周末", "看电影");
        assertCount(9, edit, R.id.rv_img);
    }

    @Test
    public void selectionInEditMode() {
        // createTime runs 1 to 3; the survivor check below shows the list puts the highest first,
        // so row 0 is 笔记3 and row 2 is 笔记1.
        for (int i = 1; i <= 3; i++) {
            NoteEntity note = new NoteEntity();
            note.setTitle("笔记" + i);
            note.setCreateTime(i);
            db.getNoteEntityDao().insert(note);
        }
        tab();
        // Before edit mode, select-all and delete select nothing, so only the warning toast
        // appears.
        tap(main.findViewById(R.id.tv_note_all));
        tap(main.findViewById(R.id.tv_note_delete));
        assertEquals("请选择要删除的笔记", toast());
        tap(main.findViewById(R.id.tv_note_edit));
        // In edit mode a row tap toggles its mark instead of opening the editor, so no activity
        // starts.
        tap(item(main, R.id.recycler_note, 0));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(Arrays.asList(true, false, false), marks());
        // Select-all toggles: the first tap marks every row, the second clears them all.
        tap(main.findViewById(R.id.tv_note_all));
        assertEquals(Arrays.asList(true, true, true), marks());
        tap(main.findViewById(R.id.tv_note_all));
        assertEquals(Arrays.asList(false, false, false), marks());
        // Taps on rows 1, 2, 2 and 0 leave rows 0 and 1 marked, as the second tap unmarks row 2;
        // deleting keeps only the note with createTime 1, shown unmarked.
        tap(item(main, R.id.recycler_note, 1));
        tap(item(main, R.id.recycler_note, 2));
        tap(item(main, R.id.recycler_note, 2));
        tap(item(main, R.id.recycler_note, 0));
        tap(main.findViewById(R.id.tv_note_delete));
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Collections.singletonList(false), marks());
        assertEquals("笔记1", db.getNoteEntityDao().getAll().get(0).getTitle());
        assertEquals(1, db.getNoteEntityDao().getAll().size());
    }

    private List<Boolean> marks() {
        Boolean[] marks = new Boolean[count(main, R.id.recycler_note)];
        for (int i = 0; i < marks.length; i++) {
            // A row counts as marked when its iv_selected is visible; item() waits for each row to
            // be bound.
            marks[i] = item(main, R.id.recycler_note, i).findViewById(R.id.iv_selected).getVisibility() == View.VISIBLE;
        }
        return Arrays.asList(marks);
    }

    /**
     * The month argument is 1-based and stored as two-digit strings; Calendar wants it zero-based,
     * hence the minus 1. The clock is set to 23:59, so with Dec 31 as today, Jan 1 is one day off
     * though only a minute away, showing the count goes by calendar days.
     */
    private static int daysLeft(int month, int day, int year, int todayMonth, int today) {
        CommemorationDayEntity entity = new CommemorationDayEntity();
        entity.setMonth(String.format("%02d", month));
        entity.setDay(String.format("%02d", day));
        Calendar now = Calendar.getInstance();
        now.set(year, todayMonth - 1, today, 23, 59);
        return TwoMainFragment.daysLeft(entity, now);
    }

    @Test
    public void daysLeftAcrossTheYearEnd() {
        // The same day gives 0; a day just past waits a year: Dec 30, 2024 is 365 days after Dec
        // 31, 2023, since 2024 has Feb 29.
        assertEquals(0, daysLeft(12, 31, 2023, 12, 31));
        assertEquals(1, daysLeft(1, 1, 2023, 12, 31));
        assertEquals(365, daysLeft(12, 30, 2023, 12, 31));
        // Jan 1 to Dec 31 is 364 days in 2023 and 365 in leap 2024; Feb 28 to Mar 1, 2024 crosses
        // Feb 29, giving 2.
        assertEquals(364, daysLeft(12, 31, 2023, 1, 1));
        assertEquals(365, daysLeft(12, 31, 2024, 1, 1));
        assertEquals(2, daysLeft(3, 1, 2024, 2, 28));
    }
}
