/*
 * Builds the home tab: three image buttons that open the phrase screens, and a tab strip over four
 * wallpaper pages. Wallpapers come from the local database when rows of the checked kind exist.
 * Otherwise MainPresenter downloads them, getWallpaperSuccess stores them, and initTabs builds the
 * same tabs. initTabs can run more than once, so it reuses its adapter and listener and replaces
 * the tab mediator on each call.
 */
package com.ralralix.love.ui.mime.main.fra;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.FraMain01Binding;
import com.ralralix.love.entitys.WallpaperEntity;
import com.ralralix.love.ui.mime.love.HuashuMenuActivity;
import com.ralralix.love.ui.mime.love.InternetBuzzwordsActicity;
import com.ralralix.love.ui.mime.love.LanguageSkillsActivity;
import com.ralralix.love.ui.mime.main.MainPresenter;
import com.ralralix.love.ui.mime.main.MainPresenterContract;
import com.ralralix.love.ui.mime.main.MainViewContract;
import com.viterbi.basecore.CoreController;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenterContract> implements MainViewContract {

    /**
     * Registered during construction, because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }
    });

    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }


    @Override
    public void initView() {
        createPresenter(new MainPresenter(this));
        // If any wallpaper of this kind is stored, the cache is used and no request is made.
        if (DatabaseManager.getInstance(mContext).getWallpaperDao().getCountByKind("表情包大全")>0){
            initTabs();
        }else {
            presenter.loadWallpapers();
        }
        // Asks CoreController to fill container5, using the host activity.
        CoreController.getInstance().showInContainer(getActivity(),binding.container5);
    }

    private void initTabs(){
        // The adapter and tab listener are set up only on the first call; later calls just refill
        // the pages.
        if (v2Adapter==null){
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps all four pages alive, matching the four categories added below.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Relies on the tab's custom view being the TextView that onConfigureTab sets.
                    TextView view = (TextView) tab.getCustomView();
                    view.setTextColor(getResources().getColor(R.color.colorWhiteFFF, null));
                    view.setGravity(Gravity.CENTER);
                    view.setBackgroundResource(R.drawable.shape_blue_14);
                    view.setPadding(15,3,15,3);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView view = (TextView) tab.getCustomView();
                    // Unselected tabs get grey text on a grey shape, the same look onConfigureTab
                    // gives new tabs. The selected tab gets white text on blue.
                    view.setTextColor(getResources().getColor(R.color.colorGrey959, null));
                    view.setGravity(Gravity.CENTER);
                    view.setBackgroundResource(R.drawable.shape_grey_14);
                    view.setPadding(15,3,15,3);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first stops repeated calls from stacking a second set of four pages.
        v2Adapter.clearAllFragment();
        // titles and the fragments below must stay in the same order, because tab i is labelled
        // with titles.get(i) and shows page i.
        List<String> titles = new ArrayList<>();
        titles.add("可爱");
        titles.add("食物");
        titles.add("梗图");
        titles.add("搞怪");
        v2Adapter.addFragment(WallpaperFragment.newInstance("可爱"));
        v2Adapter.addFragment(WallpaperFragment.newInstance("食物"));
        v2Adapter.addFragment(WallpaperFragment.newInstance("梗图"));
        v2Adapter.addFragment(WallpaperFragment.newInstance("搞怪"));
        // The previous mediator is detached so that two mediators do not both register listeners
        // on the same TabLayout and ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                String title = titles.get(position);
            TextView view = new TextView(mContext);
            view.setText(title);
            view.setTextColor(getResources().getColor(R.color.colorGrey959, null));
            view.setGravity(Gravity.CENTER);
            tab.setCustomView(view);
                view.setBackgroundResource(R.drawable.shape_grey_14);
                view.setPadding(15,3,15,3);
            }
        });
        mMediator.attach();
        // Tells the pager that its page list was rebuilt.
        v2Adapter.notifyDataSetChanged();
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> wallpaperEntities) {
        // When parsing gave null, nothing is stored and the tabs stay unbuilt.
        if (wallpaperEntities!=null){
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(wallpaperEntities);
            initTabs();
        }
    }

    @Override
    public void queryJsonSuccess() {

    }

    @Override
    public void onClickCallback(View view) {
        // Any id not listed returns in default, so skipAct is never called with null.
        Class className = null;
        switch (view.getId()) {
            case R.id.iv_01:
                //华术
                className = HuashuMenuActivity.class;
                break;
            case R.id.iv_02:
                //语言技巧
                className = LanguageSkillsActivity.class;
                break;
            case R.id.iv_03:
                //网络流行词
                className = InternetBuzzwordsActicity.class;
                break;
            default:
                return;
        }
        skipAct(className);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the HOME page to CoreController on each resume.
        CoreController.getInstance().onPageResume(getActivity(), PageType.HOME);
    }
}
