// Stand-in for the company base library (com.viterbi.common): the one call of its network client.
package com.viterbi.common.network;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiService {
    @GET
    Observable<Object> getData(@Url String url);
}
