/*
 * Declares the login call as a form-encoded POST; RetrofitManager builds its implementation and
 * Gson reads each reply into UserResponse.
 */
package com.belvetec.way8.network;

import com.belvetec.way8.model.entity.UserResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's server.
 */
public interface KangrooService {

    @FormUrlEncoded
    @POST("user/login")
    Observable<UserResponse> login(@Field("tel_num") String userName, @Field("password") String password);
}
