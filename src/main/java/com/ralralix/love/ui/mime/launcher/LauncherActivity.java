package com.ralralix.love.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jylx.wwml.R;
import com.ralralix.love.common.App;
import com.ralralix.love.databinding.ActivityLauncherBinding;
import com.ralralix.love.ui.mime.main.MainActivity;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.lu4e28Li1LL.Iu4e28iL;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * 类描述：闪屏页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter>
        implements LauncherView{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // When the stored check fails, the privacy/permission dialog must be accepted first;
        // otherwise the presenter is told straight away that permissions are granted.
        if (!Iu4e28iL.IL1Iii(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 提示用户申请权限
     */
    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Iu4e28L() {
            @Override
            public void I1I() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.privacy.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName","旺旺密聊话术");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void IL1Iii() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.agreement.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName","旺旺密聊话术");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void ILil() {
                VTBApplication.ILil().IL1Iii();
            }

            @Override
            public void I丨L() {
                VTBApplication.ILil().Ilil();
                // Accepting the dialog notifies the presenter and then records the acceptance
                // through Iu4e28iL, so later launches can skip the dialog.
                presenter.onPermissionsGranted();
                Iu4e28iL.I丨L(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can throw a window error, so it is skipped in
        // that case.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed while I1I reports true, so touches never reach the views
                // beneath the masker; otherwise they pass through.
                if(I1I.I丨L().I11li1()){
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void toMain() {
        // MainActivity is only reached through start(), which runs from this callback.
        I1I.I丨L().Ilil(this, App.channel, new I1I.u4e28il() {
            @Override
            public void IL1Iii() {
                start();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void start() {
        I1I.I丨L().iIi1(this,binding.container,new I1I.Lu4e281u4e281u4e28I() {
            @Override
            public void IL1Iii() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // The launcher finishes after starting MainActivity so that going back does not
                // return to the splash screen.
                finish();
            }
        });
    }

}
