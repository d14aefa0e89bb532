/*
 * Builds two popups on one BasePopup: a three-item menu and a form for a new anniversary. Each
 * show call inflates fresh content and sets it as the popup view, so one instance can serve both
 * and nothing carries over from an earlier showing. Results go back through
 * OnPopupItemClickListener: the menu passes a string tag and the form passes a filled
 * CommemorationDayEntity.
 */
package com.ralralix.love.ui.popup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralralix.love.databinding.PopAddBinding;
import com.ralralix.love.databinding.PopMenuBinding;
import com.ralralix.love.entitys.CommemorationDayEntity;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.util.ToastUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * 相册的菜单弹窗（重命名、删除）和添加纪念日的弹窗
 */
public class CommemorationDayPopup extends BasePopup {
    /**
     * Kept for inflating content and for the date picker dialog.
     */
    private final Context context;

    public CommemorationDayPopup(Context context) {
        super(context);
        this.context = context;
        // Sized to its content, since each show call swaps in a different layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 点重命名回调 "name"，点删除回调 "delete"
     */
    public void showMenuPopup(View anchor, OnPopupItemClickListener listener) {
        PopMenuBinding menu = PopMenuBinding.inflate(LayoutInflater.from(context));
        menu.tv01.setOnClickListener(v -> {
            // Dismissed before the callback, so the popup is already closed whatever the listener
            // does next.
            dismiss();
            listener.onItemClick("name");
        });
        menu.tv02.setOnClickListener(v -> {
            dismiss();
            listener.onItemClick("delete");
        });
        // The third item only closes the popup and does not call the listener.
        menu.tv03.setOnClickListener(v -> dismiss());
        setContentView(menu.getRoot());
        showAsDropDown(anchor);
    }

    /**
     * 名称和日期都填了才回调新的纪念日
     */
    public void showAddPopup(View anchor, OnPopupItemClickListener listener) {
        PopAddBinding add = PopAddBinding.inflate(LayoutInflater.from(context));
        // Today's date is only the picker's starting selection.
        Calendar today = Calendar.getInstance();
        // The picker's month is 0-based, hence month + 1. The fixed locale keeps the digits ASCII
        // so that split and parseInt work later; picking day 3 of the first month shows the chosen
        // year followed by "-01-03".
        add.tvTime.setOnClickListener(v -> new DatePickerDialog(context, (picker, year, month, day) ->
                add.tvTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show());
        add.tvOk.setOnClickListener(v -> {
            String name = add.etSearch.getText().toString().trim();
            String time = add.tvTime.getText().toString();
            if (name.isEmpty()) {
                ToastUtil.showToast("请输入纪念日名称");
                return;
            }
            // Empty time text is taken as no date picked.
            if (time.isEmpty()) {
                ToastUtil.showToast("请选择日期");
                return;
            }
            // Splits "yyyy-MM-dd" into year, month and day; month and day keep leading zeros such
            // as "03", which TwoMainFragment.daysLeft parses.
            String[] ymd = time.split("-");
            CommemorationDayEntity entity = new CommemorationDayEntity();
            entity.setName(name);
            entity.setCreateTime(System.currentTimeMillis());
            entity.setTime(time);
            entity.setYear(ymd[0]);
            entity.setMonth(ymd[1]);
            entity.setDay(ymd[2]);
            // Closed first, and the listener receives the entity only after every check has
            // passed.
            dismiss();
            listener.onItemClick(entity);
        });
        setContentView(add.getRoot());
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
