/*
 * Hosts the app's three main tabs. A ViewPager2 with swiping turned off holds three fragments, and
 * three radio buttons drive it. Checking a button moves the pager to that button's index. Each
 * page change checks the matching button with its listener briefly removed, so the buttons and
 * pager stay in step without feeding back into each other. The fragment list, the button list and
 * the id switch in the listener all use indexes 0 to 2. During setup it also fills the teaching
 * table through MainPresenter when that table is empty.
 */
package com.ralralix.love.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityMainBinding;
import com.ralralix.love.entitys.WallpaperEntity;
import com.ralralix.love.ui.mime.main.fra.MyMainFragment;
import com.ralralix.love.ui.mime.main.fra.OneMainFragment;
import com.ralralix.love.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterContract> implements MainViewContract {

    /**
     * Filled in initView in the same order as mFragmentList, so a pager position indexes straight
     * into this list.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private MyMainFragment myFra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // The limit equals the page count of 3, so each tab fragment stays alive once built
        // instead of being rebuilt on return.
        binding.mainPage.setOffscreenPageLimit(mFragmentList.size());
        binding.mainPage.setAdapter(adapter);
        // With swiping off, the radio buttons, through onCheckedChangeListener, are the only way
        // to change page.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton selectRadioBtn = radiobuttons.get(position);
                // The listener is removed while checking, so setChecked does not call back into
                // setCurrentItem for the page already shown.
                selectRadioBtn.setOnCheckedChangeListener(null);
                selectRadioBtn.setChecked(true);
                selectRadioBtn.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        createPresenter(new MainPresenter(this));
        // The download runs only while the teaching table has no rows. If nothing gets stored, the
        // count stays 0 and the next launch tries again.
        if (DatabaseManager.getInstance(mContext).getTeachingDao().getCount()<=0){
            presenter.loadTeachingData(mContext);
        }
        CoreController.getInstance().attach(this);
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> wallpaperEntities) {

    }

    @Override
    public void queryJsonSuccess() {

    }

    /**
     * This is a field initializer, so it exists from construction and is non-null when initView
     * attaches it to the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            // Checking one button also unchecks the previous one, which fires this listener with
            // false. Only the newly checked button moves the pager.
            if (!isCheck) return;
            switch (compoundButton.getId()) {
                case R.id.rb_one:
                    binding.mainPage.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    binding.mainPage.setCurrentItem(1);
                    break;
                case R.id.rb_my:
                    binding.mainPage.setCurrentItem(2);
                    break;
            }
        }
    };

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }
}
