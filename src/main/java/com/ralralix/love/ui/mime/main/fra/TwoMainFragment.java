/*
 * Second main page, with an album entry, a list of anniversaries showing days remaining, and a
 * list of notes that can be opened, added or deleted in bulk. Both lists start empty and are
 * filled from the database by showDays and showNotes. Each of these reloads its whole list and
 * runs again after an insert or after the editor returns RESULT_OK. The note adapter holds an edit
 * flag: normal taps open NoteEditActivity, while taps in edit mode add to the selection that
 * deleteSelectedNotes removes after a confirm dialog.
 */
package com.ralralix.love.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.FraMain02Binding;
import com.ralralix.love.entitys.CommemorationDayEntity;
import com.ralralix.love.entitys.NoteEntity;
import com.ralralix.love.ui.adapter.CommemorationDayAdapter;
import com.ralralix.love.ui.adapter.NoteListAdapder;
import com.ralralix.love.ui.mime.album.AlbumActivity;
import com.ralralix.love.ui.mime.note.NoteEditActivity;
import com.ralralix.love.ui.popup.CommemorationDayPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.util.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 第二页：情侣相册入口、纪念日和笔记
 */
public class TwoMainFragment extends BaseFragment<FraMain02Binding, IPresenter> {
    private CommemorationDayAdapter dayAdapter;
    private NoteListAdapder noteAdapter;
    private CommemorationDayPopup pop;

    /**
     * Registered while the fragment is being constructed, as registerForActivityResult must be
     * called before the fragment is created. Notes reload only when the editor returns RESULT_OK,
     * so backing out leaves the list as it is.
     */
    private final ActivityResultLauncher<Intent> noteLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            showNotes();
        }
    });

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void initView() {
        pop = new CommemorationDayPopup(mContext);
        // Starts with no data; showDays fills it at the end of initView.
        dayAdapter = new CommemorationDayAdapter(mContext, null, R.layout.item_commemoration_day);
        binding.recyclerDay.setAdapter(dayAdapter);
        noteAdapter = new NoteListAdapder(mContext, null, R.layout.item_note);
        binding.recyclerNote.setAdapter(noteAdapter);
        showDays();
        showNotes();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The adapter's edit flag decides what a tap means: it selects while editing, and
        // otherwise opens the editor with the note as the "data" extra.
        noteAdapter.setOnItemClickLitener((view, position, note) -> {
            if (noteAdapter.isEdit()) {
                noteAdapter.addSelected(note);
            } else {
                Intent intent = new Intent(mContext, NoteEditActivity.class);
                intent.putExtra("data", note);
                noteLauncher.launch(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_album:
                skipAct(AlbumActivity.class);
                break;
            case R.id.iv_add_day:
                // The popup hands back a plain Object, cast here to the new
                // CommemorationDayEntity. After the insert, showDays reloads so the new day gets
                // its countdown.
                pop.showAddPopup(view, object -> {
                    DatabaseManager.getInstance(mContext).getCommemorationDayDao().insert((CommemorationDayEntity) object);
                    showDays();
                });
                break;
            case R.id.tv_note_add:
                noteLauncher.launch(new Intent(mContext, NoteEditActivity.class));
                break;
            case R.id.tv_note_edit:
                noteAdapter.openSelect();
                break;
            case R.id.tv_note_all:
                // Select-all is ignored unless tv_note_edit has opened edit mode first.
                if (noteAdapter.isEdit()) {
                    noteAdapter.selectAll();
                }
                break;
            case R.id.tv_note_delete:
                deleteSelectedNotes();
                break;
        }
    }

    private void deleteSelectedNotes() {
        // The copy is taken now, so confirm deletes exactly what was selected when delete was
        // pressed.
        List<NoteEntity> selected = new ArrayList<>(noteAdapter.getSelectedNotes());
        if (selected.isEmpty()) {
            ToastUtil.showToast("请选择要删除的笔记");
            return;
        }
        DialogUtil.showConfirmDialog(mContext, "", "是否删除选中的笔记", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // Rows are deleted from the database first, then removed one by one from the
                // adapter instead of reloading the whole list.
                DatabaseManager.getInstance(mContext).getNoteEntityDao().delete(selected);
                for (NoteEntity note : selected) {
                    noteAdapter.remove(note);
                }
                // Leaves edit mode once the deletion is done; on cancel, the selection and mode
                // stay as they were.
                noteAdapter.changeEditStatus(false);
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void showNotes() {
        noteAdapter.addAllAndClear(DatabaseManager.getInstance(mContext).getNoteEntityDao().getAll());
    }

    private void showDays() {
        // One "today" is taken for the whole loop, so every day is measured against the same date;
        // the result is stored on each entity as text for the adapter.
        List<CommemorationDayEntity> days = DatabaseManager.getInstance(mContext).getCommemorationDayDao().getAll();
        Calendar today = Calendar.getInstance();
        for (CommemorationDayEntity day : days) {
            day.setInterval(String.valueOf(daysLeft(day, today)));
        }
        dayAdapter.addAllAndClear(days);
    }

    /**
     * 从今天到下一个同月同日还有几天，当天为0，今年已过就算到明年
     */
    static int daysLeft(CommemorationDayEntity day, Calendar today) {
        // Cleared before year, month and day are set, so from is midnight with no leftover time of
        // day or milliseconds.
        Calendar from = Calendar.getInstance();
        from.clear();
        from.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // next starts in today's year; only its month and day are replaced below.
        Calendar next = (Calendar) from.clone();
        // The stored month text is 1-based ("03" gives 3), while Calendar months start at 0.
        next.set(Calendar.MONTH, Integer.parseInt(day.getMonth()) - 1);
        // Calendar is lenient by default, so a day past the month's end, such as 29 in month 2 of
        // a non-leap year, rolls into the next month.
        next.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day.getDay()));
        // The test is strictly before, so a day equal to today stays in this year and gives 0.
        if (next.before(from)) {
            next.add(Calendar.YEAR, 1);
        }
        // Rounding to whole days absorbs 23- or 25-hour days around daylight-saving shifts. For
        // example, with today the 10th of month 3, a stored "03"/"15" gives 5, while "03"/"05"
        // moves a year ahead and gives 360, or 361 when a leap day falls between.
        return Math.round((next.getTimeInMillis() - from.getTimeInMillis()) / 86400000f);
    }
}
