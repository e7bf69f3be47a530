/*
 * Retrofit interface for the KYC backend. Each method declares its HTTP verb, relative path, path
 * parameters and headers, and relative paths resolve against the client's base URL. All calls
 * except the master-list download return an RxJava Observable, which the repositories compose with
 * threading, retry and error handling. The master-list call returns a Single of the raw body and
 * sends neither an Authorization nor a language header.
 */
package networkmanager.apis;

import datamanager.model.autocrop.ResAutocrop;
import datamanager.model.config.ResGetConfig;
import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;
import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;
import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;
import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

/**
 * The KYC backend's API, one method per repository call, arguments in the order the callers pass
 * them. token is the "token ..." Authorization value, language the Accept-Language one.
 */
public interface AmaniAPIs {

    /**
     * Sends no Authorization header; its response is what carries the session token.
     */
    @POST("api/v1/user/login/")
    Observable<ResLogin> loginReq(@Body ReqLogin req, @Header("Accept-Language") String language);

    /**
     * The company id path parameter is a String here, while ResLogin holds it as an int.
     */
    @GET("api/v1/companies/{company_id}/config/")
    Observable<ResGetConfig> getConfig(@Path("company_id") String companyId, @Header("Authorization") String token, @Header("Accept-Language") String language);

    @POST("api/v1/customers/")
    Observable<ResCustomerDetail> createCustomerReq(@Body ReqCreateCustomer req, @Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * Unlike its neighbours, this method takes the language header before the token. Passing them
     * in the usual order would swap the two header values.
     */
    @GET("api/v1/customers/{customer_id}/")
    Observable<ResCustomerDetail> getCustomerDetail(@Path("customer_id") String customerId, @Header("Accept-Language") String language, @Header("Authorization") String token);

    /**
     * The customer is identified by the id field inside the CustomerNewInfo body, not by the path.
     */
    @PUT("api/v1/customers/info/")
    Observable<UpdatedCustomer> updateCustomerInfo(@Body CustomerNewInfo customerNewInfo, @Header("Authorization") String token, @Header("Accept-Language") String language);

    @GET("api/v1/countries/")
    Observable<List<Country>> getCountries(@Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * Cities are listed per country id; getProvinces narrows the list further with a city id.
     */
    @GET("api/v1/countries/{country_id}/cities/")
    Observable<List<City>> getCities(@Path("country_id") String countryId, @Header("Authorization") String token, @Header("Accept-Language") String language);

    @GET("api/v1/countries/{country_id}/cities/{city_id}/provinces/")
    Observable<List<Province>> getProvinces(@Path("country_id") String countryId, @Path("city_id") String cityId, @Header("Authorization") String token, @Header("Accept-Language") String language);

    @GET("api/v1/forms/{form_id}/customers/{customer_id}/")
    Observable<CompanyForm> getCompanyForm(@Path("form_id") String formId, @Path("customer_id") String customerId, @Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * Same path as getCompanyForm with /physical/ appended. Both return a CompanyForm that holds
     * only the document URL.
     */
    @GET("api/v1/forms/{form_id}/customers/{customer_id}/physical/")
    Observable<CompanyForm> getPhysicalContract(@Path("form_id") String formId, @Path("customer_id") String customerId, @Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * Multipart request: params become named text parts and image becomes a file part.
     */
    @Multipart
    @POST("api/v1/recognition/autocrop/")
    Observable<ResAutocrop> getCroppedImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image, @Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * The form params and both image parts are sent in one request. The status field of the
     * response reports whether the upload was taken.
     */
    @Multipart
    @POST("api/v1/recognition/upload/")
    Observable<ResUploadSuccess> uploadImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part frontImage, @Part MultipartBody.Part backImage, @Header("Authorization") String token, @Header("Accept-Language") String language);

    /**
     * Not multipart: the chip data goes as a JSON body. Header and path parameters are interleaved
     * here, so argument order matters.
     */
    @POST("api/v1/customers/{customer_id}/nfc/")
    Observable<ResUploadSuccess> uploadNfcOnly(@Body ReqNfcOnly req, @Header("Authorization") String token, @Path("customer_id") int customerId, @Header("Accept-Language") String language);

    /**
     * A zip of CSCA master lists.
     */
    @GET("api/v1/masterlists/de/")
    Single<ResponseBody> getGermanMasterList();
}
