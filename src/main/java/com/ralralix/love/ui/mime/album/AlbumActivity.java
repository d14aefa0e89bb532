/*
 * Lists the user's ordinary albums in a two-column grid, led by a placeholder entry whose path is
 * "new" and which opens the create screen. Each onResume reloads the list on an IO thread as the
 * placeholder plus every album of type "ordinary" with its image count, then replaces the adapter
 * data on the main thread. Tapping a real album stores it in currentAlbum and opens
 * AlbumListActivity. The per-item more menu renames an album through a filename dialog or deletes
 * it after confirmation, writing each change to the database. Two result launchers handle returns
 * to create a privacy album or to set an album's password.
 */
package com.ralralix.love.ui.mime.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.jylx.wwml.R;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.databinding.ActivityTeachingBinding;
import com.ralralix.love.entitys.CustomAlbumEntity;
import com.ralralix.love.ui.adapter.CustomAlbumAdapter;
import com.ralralix.love.ui.popup.CommemorationDayPopup;
import com.ralralix.love.widget.dialog.FilenameInputDialog;
import com.viterbi.basecore.CoreController;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseOnClickListener;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends WrapperBaseActivity<ActivityTeachingBinding, BasePresenter> implements BaseOnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_teaching);
    }

    /**
     * After each load, listAda02 holds the placeholder at index 0 followed by the stored albums,
     * so grid positions index straight into it.
     */
    private CustomAlbumAdapter adapter02;
    private List<CustomAlbumEntity> listAda02;
    @Override
    public void initView() {
        // The rename dialog and the menu popup are built once and reused for every item; each
        // rename replaces the dialog's click listener.
        nameBuilder = new FilenameInputDialog.FilenameInputBuilder(mContext);
        nameDialog = nameBuilder.create();
        pop=new CommemorationDayPopup(mContext);
        initToolBar("情侣相册");
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);
        setToolBarBg(ContextCompat.getDrawable(mContext,R.mipmap.ic_05));
        listAda02=new ArrayList<>();
        GridLayoutManager layoutManager02 = new GridLayoutManager(mContext,2,RecyclerView.VERTICAL,false);
        binding.recycler.setLayoutManager(layoutManager02);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter02=new CustomAlbumAdapter(mContext,listAda02,R.layout.item_local_album,this);
        binding.recycler.setAdapter(adapter02);
        CoreController.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // The placeholder is recognised only by its path "new", which is the same test
                // showLocalAlbum uses when skipping the count query.
                if ("new".equals(listAda02.get(position).getPath())){
                    Intent intent=new Intent(mContext, AddAlbumActivity.class);
                    // Key "ordinary" makes AddAlbumActivity require a cover and store the album
                    // under the type that showLocalAlbum loads.
                    intent.putExtra("key","ordinary");
                    launcher02.launch(intent);
                }else {
                    // The clicked album is kept in currentAlbum because the result of launcher
                    // refers back to it when it returns with key "check".
                    currentAlbum=listAda02.get(position);
                    AlbumListActivity.startActivity(mContext,currentAlbum);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            // The add button opens the same create screen as the placeholder tile.
            case R.id.iv_add:
                Intent intent=new Intent(mContext, AddAlbumActivity.class);
                intent.putExtra("key","ordinary");
                launcher02.launch(intent);
                break;
        }
    }

    /**
     * Handles two kinds of results. With key "check" it acts on the album held in currentAlbum, so
     * currentAlbum must be set before the screen behind this launcher is started. Any other key is
     * taken as question, answer and password for a new privacy album, and these are passed on to the
     * create screen.
     */
    private ActivityResultLauncher launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if ((result.getResultCode()== Activity.RESULT_OK)){
                if (result.getData() == null){
                    return;
                }
                if ("check".equals(result.getData().getStringExtra("key"))){
                    String passWord=result.getData().getStringExtra("passWord");
                    // An empty or missing password leaves the stored one untouched; the album list
                    // opens in either case.
                    if (!StringUtils.isEmpty(passWord)){
                        currentAlbum.setPassword(passWord);
                        DatabaseManager.getInstance(mContext).getCustomAlbumDao().update(currentAlbum);
                    }
                    AlbumListActivity.startActivity(mContext,currentAlbum);
                }else {
                    // Any other key means privacy setup values came back; they are forwarded under
                    // key "privacy", so the album is saved without a cover and does not appear in
                    // this grid, which loads only "ordinary".
                    String wenti = result.getData().getStringExtra("wenti");
                    String daan=result.getData().getStringExtra("daan");
                    String passWord=result.getData().getStringExtra("passWord");
                    Intent intent=new Intent(mContext, AddAlbumActivity.class);
                    intent.putExtra("key","privacy");
                    intent.putExtra("wenti",wenti);
                    intent.putExtra("daan",daan);
                    intent.putExtra("passWord",passWord);
                    launcher02.launch(intent);
                }
            }
        }
    });

    /**
     * Receives the id that AddAlbumActivity returns, where -1 means no id was sent. The grid shows
     * the new album through showLocalAlbum in onResume when this screen returns to the front.
     */
    private ActivityResultLauncher launcher02= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if ((result.getResultCode() == Activity.RESULT_OK)){
                if (result.getData()==null){
                    return;
                }
                long id=result.getData().getLongExtra("id",-1);
                if (id!=-1){
                    DatabaseManager.getInstance(mContext).getCustomAlbumDao().query(id);
                }
            }
        }
    });

    /**
     * isLoading stops a second load from starting while one is running; it is cleared in both the
     * success and the error consumer, so a failed load does not block later ones.
     */
    boolean isLoading=false;
    private void showLocalAlbum(){
        if (isLoading){
            return;
        }
        isLoading=true;
        // For example, with three stored ordinary albums, the emitted list has four entries: the
        // placeholder at index 0 and the albums at 1 to 3.
        Observable.create(new ObservableOnSubscribe<List<CustomAlbumEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CustomAlbumEntity>> e) throws Exception {
                List<CustomAlbumEntity> albums=new ArrayList<>();
                //第一项为新建相册入口
                CustomAlbumEntity placeholder=new CustomAlbumEntity();
                placeholder.setPath("new");
                albums.add(placeholder);
                List<CustomAlbumEntity> listDatabase = DatabaseManager.getInstance(mContext).getCustomAlbumDao().queryByType("ordinary");
                albums.addAll(listDatabase);
                // Each real album gets its image count by its _id; the placeholder is skipped
                // because it has no row behind it.
                for (int i = 0; i < albums.size(); i++) {
                    if (!"new".equals(albums.get(i).getPath())){
                        int count = DatabaseManager.getInstance(mContext).getAlbumImageDao().queryCountByAlbumId(albums.get(i).get_id());
                        albums.get(i).setCount(count);
                    }
                }
                e.onNext(albums);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CustomAlbumEntity>>() {
                    @Override
                    public void accept(List<CustomAlbumEntity> albums) throws Exception {
                        // The list is cleared and refilled, not merged, so albums deleted
                        // elsewhere disappear on the next resume.
                        isLoading=false;
                        listAda02.clear();
                        listAda02.addAll(albums);
                        adapter02.addAllAndClear(listAda02);//全部清除了再添加
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                isLoading=false;
                                //异常
                            }
                        });
    }
    private CustomAlbumEntity currentAlbum;
    private FilenameInputDialog.FilenameInputBuilder nameBuilder;
    private FilenameInputDialog nameDialog;
    private CommemorationDayPopup pop;
    @Override
    public void onResume() {
        super.onResume();
        showLocalAlbum();
    }
    @Override
    public void baseOnClick(View view, int position, Object obj) {
        switch (view.getId()){
            case R.id.iv_more:
                // Menu choices are told apart by the item's toString value, "name" or "delete";
                // any other value does nothing.
                pop.showMenuPopup(view, new com.viterbi.common.popup.base.BasePopup.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(Object object) {
                        if (object.toString().equals("name")){
                            // position comes from the outer more-button click; the dialog listener
                            // renames that entry, saves it and redraws only that cell, ignoring
                            // position02.
                            nameBuilder.setFilename(listAda02.get(position).getName()).setItemClickListener(new BaseOnClickListener() {
                                @Override
                                public void baseOnClick(View view, int position02, Object obj02) {
                                    listAda02.get(position).setName(obj02.toString());
                                    DatabaseManager.getInstance(mContext).getCustomAlbumDao().update(listAda02.get(position));
                                    adapter02.notifyItemChanged(position);
                                }
                            });
                            nameDialog.show();
                        }else if (object.toString().equals("delete")){
                            DialogUtil.showConfirmDialog(mContext, "", "点击确定删除相册",new com.viterbi.common.widget.dialog.ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // The row is deleted first, then removed from the list, and
                                    // the adapter is rebuilt so that later items move up one
                                    // position.
                                    DatabaseManager.getInstance(mContext).getCustomAlbumDao().delete(listAda02.get(position));
                                    listAda02.remove(position);
                                    adapter02.addAllAndClear(listAda02);
                                }
                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }
                });
                break;
        }
    }
}
