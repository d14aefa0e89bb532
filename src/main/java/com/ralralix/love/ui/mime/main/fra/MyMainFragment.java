/*
 * Builds the settings tab: a switch that mirrors CoreController's personalization flag, plus rows
 * that open about, feedback, terms and privacy screens. Row clicks reach onClickCallback through
 * the binding. Both document rows open UserPrivacyOrAgreementActivity, and a type extra chooses
 * which text it shows. On each resume the fragment reports the MINE page to CoreController.
 */
package com.ralralix.love.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jylx.wwml.R;
import com.ralralix.love.common.App;
import com.ralralix.love.databinding.FraMainMyBinding;
import com.viterbi.basecore.CoreController;
import com.viterbi.basecore.PageType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.IPresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.dialog.SettingDialog;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, IPresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {

        // The stored state is read and applied before the listener is set, so this first
        // setChecked does not write the same value straight back.
        boolean isChecked = CoreController.getInstance().isPersonalizedEnabled(getActivity());
        binding.stGxh.setChecked(isChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                // Each user toggle is saved at once through CoreController for the host activity.
                CoreController.getInstance().setPersonalizedEnabled(getActivity(),ischeck);
            }
        });
        // The row that opens SettingDialog is hidden, so its case below runs only if the row is
        // made visible.
        binding.llYinsiSetting.setVisibility(View.GONE);

    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The two document intents differ in the type extra and in which URL they pass,
                // terms or privacy. Only the privacy intent also carries a channel extra.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "旺旺密聊话术");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "旺旺密聊话术");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_yinsi_setting:
                SettingDialog settingDialog = new SettingDialog(getActivity());
                settingDialog.showDialog();
                break;
        }
    }

    @Override
    public void bindEvent() {
        // Passes onClickCallback to the binding as its click listener.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreController.getInstance().onPageResume(getActivity(), PageType.MINE);
    }
}
