/*
 * Fetches remote JSON and turns it into entities for the main screens. loadWallpapers makes one
 * request and hands a typed wallpaper list to the view. loadTeachingData works in two stages. It
 * first zips four lookups, each of which returns a further address. saveTeachingData then zips the
 * four downloads from those addresses, parses one as buzzwords and three as teaching entries, tags
 * and stores them, and notifies the view through queryJsonSuccess. Responses arrive as untyped
 * objects, so each one is written back to JSON with gson and parsed again against a TypeToken to
 * get typed lists.
 */
package com.ralralix.love.ui.mime.main;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.ralralix.love.dao.DatabaseManager;
import com.ralralix.love.entitys.InternetBuzzwordsEntity;
import com.ralralix.love.entitys.TeachingEntity;
import com.ralralix.love.entitys.VtbBaseResult;
import com.ralralix.love.entitys.WallpaperEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.error.ApiException;
import com.viterbi.common.rx.BaseObserver;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function4;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BasePresenter<MainViewContract> implements MainPresenterContract {
    public MainPresenter(MainViewContract view) {
        super(view);
    }

    @Override
    public void loadWallpapers() {
        String url = "http://s1.appdata.example/moban/biaoqing_bao_data.json";
        subscribe(apiService.getData(url), new BaseObserver() {
            @Override
            public void onSuccess(Object t) {
                // The response is an untyped structure. Writing it back to JSON and reading it
                // with the list TypeToken produces real WallpaperEntity objects.
                String rawString = gson.toJson(t);
                Type type = new TypeToken<List<WallpaperEntity>>() {
                }.getType();
                List<WallpaperEntity> wallpaperEntities = gson.fromJson(rawString, type);
                // The list is passed on even if gson returns null for a JSON null; OneMainFragment
                // checks for that case.
                view.getWallpaperSuccess(wallpaperEntities);
            }

            @Override
            public void onFailure(ApiException io) {
                // Failure handling is left to BaseObserver, and the view gets no callback here.
                super.onFailure(io);
            }
        });
    }

    @Override
    public void loadTeachingData(Context context) {
        String url1 = "http://resource.appdata.example/data/getOssUrlByDataId?dataId=BDFJIXVX1046869546323161088";
        String url2 = "http://resource.appdata.example/data/getOssUrlByDataId?dataId=AXCSMNHJ1008080258471309312";
        String url3 = "http://resource.appdata.example/data/getOssUrlByDataId?dataId=OOBFGISL1008080256575483904";
        String url4 = "http://resource.appdata.example/data/getOssUrlByDataId?dataId=EZTFORUC1048928497567019008";
        // zip emits once, after all four lookups have answered. An error from any one of them ends
        // the whole chain, and saveTeachingData is then never called.
        subscribe(Observable.zip(
                apiService.getData(url1),
                apiService.getData(url2),
                apiService.getData(url3),
                apiService.getData(url4),
                new Function4<Object, Object, Object, Object, Object>() {
                    @NonNull
                    @Override
                    public Object apply(@NonNull Object o1, @NonNull Object o2, @NonNull Object o3, @NonNull Object o4) throws Exception {
                        Map<String, String> map = new HashMap<>();

                        // Each lookup is read as a VtbBaseResult, and its data is kept only when
                        // code is 10000.
                        VtbBaseResult baseResult1 = gson.fromJson(gson.toJson(o1), VtbBaseResult.class);
                        if (baseResult1.getCode() == 10000) {
                            // The keys url, url2, url3 and url4 follow the lookup order, and a
                            // lookup with any other code leaves its key out. For example, if only
                            // the second lookup returns a different code, the map holds three
                            // entries and t.get("url2") below is null.
                            map.put("url", baseResult1.getData().toString());
                        }
                        VtbBaseResult baseResult2 = gson.fromJson(gson.toJson(o2), VtbBaseResult.class);
                        if (baseResult2.getCode() == 10000) {
                            map.put("url2", baseResult2.getData().toString());
                        }
                        VtbBaseResult baseResult3 = gson.fromJson(gson.toJson(o3), VtbBaseResult.class);
                        if (baseResult3.getCode() == 10000) {
                            map.put("url3", baseResult3.getData().toString());
                        }
                        VtbBaseResult baseResult4 = gson.fromJson(gson.toJson(o4), VtbBaseResult.class);
                        if (baseResult4.getCode() == 10000) {
                            map.put("url4", baseResult4.getData().toString());
                        }

                        return map;
                    }
                }),
                new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> t) {
                        // A missing key yields null here, which saveTeachingData replaces with an
                        // empty list.
                        saveTeachingData(context, t.get("url"), t.get("url2"), t.get("url3"), t.get("url4"));
                    }
                });
    }

    /**
     * This is the second stage of loadTeachingData. It is public, so it can also be called
     * directly with any mix of null and real addresses.
     */
    public void saveTeachingData(Context context, String url1, String url2, String url3, String url4) {
        // A lookup that failed left its url null; that part is read as an empty list.
        subscribe(Observable.zip(
                url1 == null ? Observable.<Object>just(new ArrayList<>()) : apiService.getData(url1),
                url2 == null ? Observable.<Object>just(new ArrayList<>()) : apiService.getData(url2),
                url3 == null ? Observable.<Object>just(new ArrayList<>()) : apiService.getData(url3),
                url4 == null ? Observable.<Object>just(new ArrayList<>()) : apiService.getData(url4),
                new Function4<Object, Object, Object, Object, Object>() {
                    @NonNull
                    @Override
                    public Object apply(@NonNull Object o1, @NonNull Object o2, @NonNull Object o3, @NonNull Object o4) throws Exception {
                        // Position matters: the first download is parsed as buzzwords and the
                        // other three as teaching entries.
                        String str1 = gson.toJson(o1);
                        Type type1 = new TypeToken<List<InternetBuzzwordsEntity>>() {
                        }.getType();
                        List<InternetBuzzwordsEntity> interentBuzzwordsEntities = gson.fromJson(str1, type1);

                        String str2 = gson.toJson(o2);
                        Type type2 = new TypeToken<List<TeachingEntity>>() {
                        }.getType();
                        List<TeachingEntity> teachingEntities1 = gson.fromJson(str2, type2);

                        String str3 = gson.toJson(o3);
                        Type type3 = new TypeToken<List<TeachingEntity>>() {
                        }.getType();
                        List<TeachingEntity> teachingEntities2 = gson.fromJson(str3, type3);

                        String str4 = gson.toJson(o4);
                        Type type4 = new TypeToken<List<TeachingEntity>>() {
                        }.getType();
                        List<TeachingEntity> teachingEntities3 = gson.fromJson(str4, type4);

                        // The tag records which download an entry came from: the second address
                        // gives KEY_T_01, the third KEY_T_02 and the fourth KEY_T_03.
                        for (int i = 0; i < teachingEntities1.size(); i++) {
                            teachingEntities1.get(i).setType("KEY_T_01");
                        }
                        for (int i = 0; i < teachingEntities2.size(); i++) {
                            teachingEntities2.get(i).setType("KEY_T_02");
                        }
                        for (int i = 0; i < teachingEntities3.size(); i++) {
                            teachingEntities3.get(i).setType("KEY_T_03");
                        }

                        // Storing happens inside the zip function, so the lists are written only
                        // after every download has succeeded.
                        DatabaseManager.getInstance(context).getInternetBuzzwordsDao().insert(interentBuzzwordsEntities);
                        DatabaseManager.getInstance(context).getTeachingDao().insert(teachingEntities1);
                        DatabaseManager.getInstance(context).getTeachingDao().insert(teachingEntities2);
                        DatabaseManager.getInstance(context).getTeachingDao().insert(teachingEntities3);
                        // The return value only carries the chain on to onSuccess, which does not
                        // read it.
                        return teachingEntities3;
                    }
                }),
                new BaseObserver<List<TeachingEntity>>() {
                    @Override
                    public void onSuccess(List<TeachingEntity> t) {
                        view.queryJsonSuccess();
                    }
                });
    }
}
