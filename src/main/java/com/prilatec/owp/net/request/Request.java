/*
 * Retrofit service declarations for two groups of endpoints: lookups under juhe/ and japi/ that
 * return Response or a bare bean, and social endpoints under social/ that return Response3C. Paths
 * are relative, so each call resolves against whichever base URL the service is built with. The
 * three host constants all derive from the server_host string resource. The two social list calls
 * return Single for the paging classes.
 */
package com.prilatec.owp.net.request;

import com.prilatec.owp.MyApplication;
import com.prilatec.owp.R;
import com.prilatec.owp.bean.OilBean;
import com.prilatec.owp.net.bean.FileBean;
import com.prilatec.owp.net.bean.LHLBean;
import com.prilatec.owp.net.bean.LSBean;
import com.prilatec.owp.net.bean.PraiseBean;
import com.prilatec.owp.net.bean.SocialBean;
import com.prilatec.owp.net.bean.StarBean;
import com.prilatec.owp.net.bean.XZPDBean;
import com.prilatec.owp.net.response.Response;
import com.prilatec.owp.net.response.Response3C;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Request {
    /**
     * Interface constants are set once when the interface is first initialised, so MyApplication
     * must already exist by then and later changes are not seen. Each host ends in a slash, as
     * Retrofit base URLs require.
     */
    String HOST3 = MyApplication.getInstance().getString(R.string.server_host) + "/";
    String HOST3C_JH = MyApplication.getInstance().getString(R.string.server_host) + "/scyh-server/api/";
    String HOST3C = MyApplication.getInstance().getString(R.string.server_host) + "/rennolor-server/api/";

    @GET("juhe/xzpd/query/{men}/{women}")
    Observable<Response<XZPDBean>> getXZPD(@Path("men") String men, @Path("women") String women);

    @GET("juhe/constellation/getAll")
    Single<StarBean> getStar(@Query("consName") String consName, @Query("type") String type);

    @GET("juhe/gnyj/query")
    Observable<Response<List<OilBean>>> grtYJ();

    @GET("juhe/laohuangli/d")
    Observable<Response<LHLBean>> getLHL(@Query("date") String date);

    /**
     * A POST that sends its parameters only as query values, with no body.
     */
    @POST("japi/toh")
    Observable<Response<List<LSBean>>> getLS(@Query("v") String version, @Query("month") int month, @Query("day") int day, @Query("key") String key);

    /**
     * Whole-feed list used by SocialRemoteMediator, with a 1-based pageNum.
     */
    @GET("social/list")
    Single<Response3C<SocialBean>> getSocialAllList(
            @Query("app_id_") String app,
            @Query("current_account_id_") String current,
            @Query("is_show_") int is_show,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Same endpoint filtered by account_id_; MySocialPagingSource passes the logged-in id as both
     * current and account.
     */
    @GET("social/list")
    Single<Response3C<SocialBean>> getSocialListByAccount(
            @Query("app_id_") String app,
            @Query("current_account_id_") String current,
            @Query("account_id_") String account,
            @Query("is_show_") int is_show,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * The ids go into the path as one string, so the caller formats them.
     */
    @GET("social/remove/{ids}")
    Observable<Response3C<String>> removeSocial(
            @Path("ids") String ids
    );

    @POST("social/save")
    Observable<Response3C<String>> saveSocial(@Body AskSocial askSocial);

    /**
     * Same path as getPraiseListByAccount, but every parameter is a string and the payload is
     * typed as String.
     */
    @GET("social/praise/list")
    Observable<Response3C<String>> getPraiseSocialList(
            @Query("circle_id_") String circle_id_,
            @Query("type_") String type_,
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize
    );

    @GET("social/praise/list")
    Observable<Response3C<PraiseBean>> getPraiseListByAccount(
            @Query("circle_id_") String circle_id_,
            @Query("type_") int type_,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @POST("social/praise/save")
    Observable<Response3C<String>> savePraise(@Body AskPraise askPraise);

    @POST("social/praise/remove")
    Observable<Response3C<String>> removePraise(@Body RemovePraise removePraise);

    /**
     * Multipart upload of one file part to a post, with the file type in the path; the response
     * carries the stored FileBean.
     */
    @Multipart
    @POST("social/file/save/{circleId}/{fileType}")
    Observable<Response3C<FileBean>> saveFileNet(@Path("circleId") String circleId, @Path("fileType") String fileType, @Part MultipartBody.Part file);
}
