/*
 * Splash screen that gates startup on the privacy consent. When consent was stored before, the
 * presenter is told at once; otherwise a consent dialog opens, and agreeing tells the presenter
 * and stores the consent. toMain starts the splash manager with the app channel, and only after
 * that finishes does start show the splash in the container, then open the main screen and close
 * this one. A touch-blocking overlay guards the layout while the splash shows.
 */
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
import com.viterbi.basecore.SplashManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.util.PrivacyUtil;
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
        // The presenter must exist before permissionsCheck, since both of its branches can call
        // it.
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
        // A stored consent skips the dialog on later launches.
        if (!PrivacyUtil.isAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.onPermissionsGranted();
        }
    }

    /**
     * 提示用户申请权限
     */
    private void showPermissionsDialog() {
        // Each document button opens the same document screen, told which text to show by the
        // DocType name in "type".
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Listener() {
            @Override
            public void onPrivacyPolicy() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy view gets the app channel and privacy URL; the agreement view below
                // gets the terms URL instead.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.privacy.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName","旺旺密聊话术");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }

            @Override
            public void onUserAgreement() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.DocType.agreement.name());
                intent.putExtra("replayCompanyName","示例企业");
                intent.putExtra("replayAppName","旺旺密聊话术");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onRefuse() {
                // Refusing leaves the consent unstored, so the dialog returns next launch.
                VTBApplication.getInstance().onPrivacyRefused();
            }

            @Override
            public void onAgree() {
                VTBApplication.getInstance().onPrivacyAgreed();
                // Accepting the dialog notifies the presenter and then records the acceptance
                // through PrivacyUtil, so later launches can skip the dialog.
                presenter.onPermissionsGranted();
                PrivacyUtil.setAgreed(LauncherActivity.this, true);
            }
        });
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Touches are caught on the overlay view, which has to sit above the content for the block
        // to work.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed while the splash reports that it is showing, so touches never
                // reach the views beneath the masker; otherwise they pass through.
                if(SplashManager.getInstance().isShowing()){
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void toMain() {
        // start must wait for this init callback; the splash cannot be shown before the manager is
        // ready.
        SplashManager.getInstance().init(this, App.channel, new SplashManager.OnInitListener() {
            @Override
            public void onFinish() {
                start();
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void start() {
        // The splash draws into the container view, and its finish callback is the only path to
        // the main screen.
        SplashManager.getInstance().showSplash(this,binding.container,new SplashManager.OnSplashListener() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish();
            }
        });
    }

}
