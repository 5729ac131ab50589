/*
 * Declares the HTTP endpoints the app calls on its backend, for use with Retrofit, which builds
 * the implementation at runtime from the annotations. Each method only describes a request: the
 * path is resolved against the base URL of the Retrofit instance that creates the service, @Query
 * arguments go into the URL query string, and @Field arguments go into a form-encoded POST body.
 * Every parameter is a String, so callers convert numbers, flags and ids to text before calling.
 * The returned Call sends nothing until the caller runs execute() or enqueue(), and the JSON
 * response is converted into the model class named in its type parameter.
 */
package com.zenrelin.networkinterface;

import com.zenrelin.model.AddSchoolClassListModel;
import com.zenrelin.model.AddressListModel;
import com.zenrelin.model.CartListIteamModel;
import com.zenrelin.model.CategoryModel;
import com.zenrelin.model.CheckVersionModel;
import com.zenrelin.model.CityListModel;
import com.zenrelin.model.CommonModel;
import com.zenrelin.model.CoupounCodeModel;
import com.zenrelin.model.DashboardModel;
import com.zenrelin.model.EcomDataModel;
import com.zenrelin.model.LoInInfoModel;
import com.zenrelin.model.PaymentGatewayDetailsModel;
import com.zenrelin.model.ProductImageDetailsModel;
import com.zenrelin.model.ProductModel;
import com.zenrelin.model.ProductModel1;
import com.zenrelin.model.ProductModel2;
import com.zenrelin.model.ProductSearchListModel;
import com.zenrelin.model.ProductTypeModel;
import com.zenrelin.model.PublisherListModel;
import com.zenrelin.model.SchoolListModel;
import com.zenrelin.model.SearchModel;
import com.zenrelin.model.SubjectListModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * None of the paths starts with a slash, so Retrofit appends each path to the base URL's own path
 * rather than replacing it. A Call object can be run only once, so a retry needs clone() or a
 * fresh call to the method.
 */
public interface RetrofitInterface {


    /**
     * The search text is sent as the searchname parameter. For example, GetSchoolList("abc")
     * requests GetSchoollistBySearhText?searchname=abc under the base URL. Retrofit leaves out a
     * query parameter whose argument is null, so a null search sends no searchname at all.
     */
    @GET("GetSchoollistBySearhText")
    Call<SchoolListModel> GetSchoolList(@Query("searchname") String searchname);

    /**
     * The response is converted into SchoolListModel, the same model the school search uses, so
     * callers read the add-to-cart result from that class. A cart is identified by customerId
     * together with guid. The isrefbook value is sent as text exactly as the caller passes it.
     */
    @GET("AddToCart")
    Call<SchoolListModel> GetAddCartResponse(@Query("customerId") String customerId,
                                       @Query("guid") String guid,
                                       @Query("productId") String productId,
                                       @Query("quantity") String quantity,
                                       @Query("isrefbook") String isrefbook
    );

    /**
     * Sends the device and push-registration details in the query string, with the user id, app
     * version and phone number. isIOS is a String, so the caller decides how the flag is written.
     */
    @GET("CustomerDeviceRegister")
    Call<CommonModel> GetRegisterDevice(@Query("UserId") String UserId,
                                             @Query("AppVersion") String AppVersion,
                                             @Query("deviceid") String deviceid,
                                             @Query("FCMRegistrationid") String FCMRegistrationid,
                                             @Query("mobilenumber") String mobilenumber,
                                             @Query("isIOS") String isIOS
    );

    /**
     * Query names are sent with the exact case written here. This method sends Guid with a capital
     * G, while GetAddCartResponse and GetAddressList send guid. Changing the case changes the
     * parameter the server receives.
     */
    @GET("GetCartItemCount")
    Call<SchoolListModel> GetCartItemCount(@Query("customerId") String customerId,
                                           @Query("Guid") String Guid
    );

    @GET("CustomerAddressDiary")
    Call<AddressListModel> GetAddressList(@Query("customerId") String customerId,
                                           @Query("guid") String guid
    );

    /**
     * There are two overloads named GetProductList. Java picks between them by argument count: one
     * String calls GetProductDetails and returns ProductModel1, and three Strings call
     * GetCategoryProductsList and return ProductModel.
     */
    @GET("GetProductDetails")
    Call<ProductModel1> GetProductList(@Query("ProdId") String ProdId
    );

    /**
     * The order amount is passed as text together with the customer and the discount code. The
     * result is converted into CoupounCodeModel.
     */
    @GET("Order/ApplyDiscount")
    Call<CoupounCodeModel> ApplyCoupounCode(@Query("OrderAmount") String OrderAmount,
                                            @Query("CustomerId") String CustomerId,
                                            @Query("DiscountCode") String DiscountCode
    );

    @GET("GetSchoolBooksetDetails")
    Call<ProductModel2> GetSchoolBookSetDetails(@Query("BooksetId") String BooksetId,
                                                @Query("SchoolId") String SchoolId
                                            );


    @GET("GetSchoolBooksetList")
    Call<ProductModel1> GetSchoolBookSet(@Query("SchoolId") String SchoolId,
                                         @Query("classid") String classid
    );

    @GET("GetCartProduct")
    Call<CartListIteamModel> GetCartList(@Query("customerId") String customerId,
                                         @Query("guid") String guid,
                                         @Query("isreferencebook") String isreferencebook
    );


    @GET("DeleteAddress")
    Call<AddressListModel> GetDeleteAddress(@Query("customerId") String customerId,
                                 @Query("AdressId") String AdressId
    );

    @GET("UpdateAddress")
    Call<AddressListModel> GetUpdatedAddress(@Query("customerId") String customerId,
                                             @Query("AdressId") String AdressId,
                                             @Query("Fname") String Fname,
                                             @Query("Lname") String Lname,
                                             @Query("Tagname") String Tagname,
                                             @Query("countryId") String countryId,
                                             @Query("adress") String adress,
                                             @Query("pincode") String pincode,
                                             @Query("phone") String phone,
                                             @Query("state") String state,
                                             @Query("city") String city,
                                             @Query("cfname") String cfname,
                                             @Query("clname") String clname
                            );

    @GET("ClearCart")
    Call<CommonModel> GetClearCartList(@Query("customerId") String customerId,
                                             @Query("guid") String guid
    );

    @GET("UpdateCartItem")
    Call<CommonModel> GetUpdateCartIteam(@Query("customerId") String customerId,
                                       @Query("Guid") String Guid,
                                       @Query("productId") String productId,
                                       @Query("bookSetUniqId") String bookSetUniqId,
                                       @Query("quantity") String quantity
    );


    @FormUrlEncoded
    @POST("Login/AdminAppLoginWithPassword_Retails")
    Call<LoInInfoModel> GetLoginDetails(@Field("mobile") String mobile,
                                @Field("pwd") String pwd
    );

    /**
     * Sends the new account details as form fields. The LoInInfoModel result is shared with the
     * login and OTP calls that follow.
     */
    @FormUrlEncoded
    @POST("InsertCustomerOTPDetails")
    Call<LoInInfoModel> GetRegistrationInfo(@Field("Name") String Name,
                                        @Field("EmailId") String EmailId,
                                        @Field("MobileNumber") String MobileNumber,
                                        @Field("Password") String Password,
                                        @Field("WhatsappOPT") String WhatsappOPT
    );

    /**
     * Along with the token and the OTP code, this call sends a product id and a guest customer id.
     * A null field is left out of the form body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("OTPVerification")
    Call<LoInInfoModel> GetVerifyOtp(@Field("Token") String Token,
                                        @Field("OTP") String OTP,
                                        @Field("ProdId") String ProdId,
                                        @Field("GuestCustId") String GuestCustId
    );

    @GET("SendForgotPasswordOTP")
    Call<LoInInfoModel> GetSendForgotPasswordOTP(@Query("Mobile") String Mobile);

    /**
     * Checks the forgot-password OTP against a mobile number or email. GetUpdateForgotPwd then
     * posts the new password for the same mobile number.
     */
    @GET("VerifyFPOTP")
    Call<LoInInfoModel> GetVerifyOtpForForgotPwd( @Query("FPOTP") String FPOTP,
                                    @Query("mobileOrEmail") String mobileOrEmail
    );

    @FormUrlEncoded
    @POST("UpdatePasswordFP")
    Call<LoInInfoModel> GetUpdateForgotPwd( @Field("mobile") String mobile,
                                            @Field("NewPassword") String NewPassword
    );

    /**
     * Calls the same Order/ApplyDiscount endpoint with the same three parameters as
     * ApplyCoupounCode, but converts the response body into CategoryModel. GetPublisherList and
     * GetProductType below follow the same pattern with PublisherListModel and ProductTypeModel.
     * Each result depends on how that model maps the discount response.
     */
    @GET("Order/ApplyDiscount")
    Call<CategoryModel> GetCategoryList(@Query("OrderAmount") String OrderAmount,
                                            @Query("CustomerId") String CustomerId,
                                            @Query("DiscountCode") String DiscountCode
    );

    @GET("Order/ApplyDiscount")
    Call<PublisherListModel> GetPublisherList(@Query("OrderAmount") String OrderAmount,
                                              @Query("CustomerId") String CustomerId,
                                              @Query("DiscountCode") String DiscountCode
    );

    @GET("Order/ApplyDiscount")
    Call<ProductTypeModel> GetProductType(@Query("OrderAmount") String OrderAmount,
                                                @Query("CustomerId") String CustomerId,
                                                @Query("DiscountCode") String DiscountCode
    );

    /**
     * Creates a retail order from query parameters only. It includes the payment status, amount,
     * discount and the whole product list as one String, which the caller must serialize before
     * passing it. The result is a CommonModel.
     */
    @GET("Order/GenerateRetailOrderWithGRN")
    Call<CommonModel> GenreateRetailOrderInvoice(@Query("clid") String clid,
                                          @Query("Name") String Name,
                                          @Query("Mob") String Mob,
                                          @Query("paymentstatus") String paymentstatus,
                                          @Query("lstdgt") String lstdgt,
                                          @Query("appvlcode") String appvlcode,
                                          @Query("amount") String amount,
                                          @Query("reflect") String reflect,
                                          @Query("discount") String discount,
                                          @Query("Productlist") String Productlist
    );

    @GET("checkpincodes")
    Call<CityListModel> checkPincodesData(@Query("pincode") String pincode,
                                          @Query("addressid") String addressid
    );

    /**
     * Takes no parameters, so every call requests the same URL. The reasons come back as
     * SearchModel, the same model CancelOrder, SendInvoice and the search bar use.
     */
    @GET("Order/GetCancelledOrderReasons_Retail")
    Call<SearchModel> GetOrderCancelResons();

    @GET("Order/CancelOrder")
    Call<SearchModel> CancelOrder(@Query("subOrderIds") String subOrderIds,
                                  @Query("CanReasonId") String CanReasonId,
                                  @Query("CanCelReason") String CanCelReason
    );

    @GET("Order/SendOrderInvoice")
    Call<SearchModel> SendInvoice(@Query("subOrderId") String subOrderId,
                                  @Query("mobile") String mobile,
                                  @Query("email") String email
    );


    /**
     * searchphrase, classids, Typesearch and SearchLength are all plain text. A multi-class filter
     * therefore has to be joined into one classids string by the caller.
     */
    @GET("Search/GetSearchResultByCache_Retail")
    Call<SearchModel> GetSearchbarData(@Query("searchphrase") String searchphrase,
                                       @Query("classids") String classids,
                                       @Query("Typesearch") String Typesearch,
                                       @Query("SearchLength") String SearchLength
    );

    @GET("GetSubject")
    Call<SubjectListModel> getSubjectList(
    );


    /**
     * The index parameter is passed as text. It lets the caller request successive parts of a
     * category's product list using the same categoryid and token.
     */
    @GET("GetCategoryProductsList")
    Call<ProductModel> GetProductList(@Query("categoryid") String categoryid,
                                      @Query("token") String token,
                                      @Query("index") String index
    );

    @GET("GetCategoryList")
    Call<CategoryModel> getCategoryListNew(@Query("token") String token
    );

    @GET("Product/GetCategoryList_Retail")
    Call<CategoryModel> getCategoryList(@Query("userid") String UserId
    );

    @GET("Product/Productcatlist_Retail")
    Call<ProductTypeModel> getProductType(@Query("userid") String userid
    );

    /**
     * Besides userid, this call sends a Shortby value that goes straight through as the Shortby
     * query parameter.
     */
    @GET("Product/Publisher_List_Retail")
    Call<PublisherListModel> getPublisherList(@Query("userid") String userid,
                                              @Query("Shortby") String Shortby
    );

    /**
     * Sends ten product filters in one query string. Any argument passed as null is dropped from
     * the URL, so callers can leave unused filters out by passing null instead of an empty string.
     */
    @GET("Product/getProductSearchList_Retail")
    Call<ProductSearchListModel> getProductSearchList(
                                    @Query("prodId") String prodId,
                                      @Query("prodName") String prodName,
                                      @Query("prodIsbn") String prodIsbn,
                                      @Query("prodType") String prodType,
                                      @Query("prodPublish") String prodPublish,
                                      @Query("prodStatus") String prodStatus,
                                      @Query("classid") String classid,
                                      @Query("Subject") String Subject,
                                      @Query("categoryid") String categoryid,
                                      @Query("userid") String userid
    );

    @GET("Product/GetImageFtPDetails")
    Call<ProductImageDetailsModel> getFtpData(@Query("userId") String userId
    );

    @GET("Product/GetProductImagesList")
    Call<ProductImageDetailsModel> getProductImageDetailsList(@Query("productId") String productId,
                                                              @Query("altname") String altname
    );

    @GET("Payment/GetPaymentGatewayList")
    Call<PaymentGatewayDetailsModel> getPaymentGatewayList(@Query("token") String token
    );

    @GET("Common/GetAppVersionData")
    Call<CheckVersionModel> GetCheckUpdateVersion( @Query("AppVersion") String AppVersion,
                                                   @Query("MobileNumber") String MobileNumber
    );

    /**
     * Posts the product's name, MRP, publisher id, type id, offer price and the acting user id as
     * form fields. The response is converted into the same ProductSearchListModel that the product
     * search returns.
     */
    @FormUrlEncoded
    @POST("Product/UpdateProduct_Retail")
    Call<ProductSearchListModel> GetUpdatedProduct(@Field("productId") String productId,
                                          @Field("PName") String PName,
                                          @Field("MRP") String MRP,
                                          @Field("PubId") String PubId,
                                          @Field("PtypeId") String PtypeId,
                                          @Field("offerprice") String offerprice,
                                          @Field("userid") String userid
    );

    /**
     * Unlike getProductType, this call sends no userid. Its result is the same ProductTypeModel.
     */
    @GET("Productcatlist")
    Call<ProductTypeModel> getProductTypeNew();

    @GET("getclasslist")
    Call<AddSchoolClassListModel> getClassListForAdd();

    @GET("Publisher_List")
    Call<PublisherListModel> getPublisherListNew(@Query("UserId") String UserId
    );

    @GET("DashBoard/GetDashboardData")
    Call<DashboardModel> GetDashboard();

    /**
     * The start date, end date and user id are sent as plain strings with no format checking here.
     * The result is the same DashboardModel that GetDashboard and clearCache return.
     */
    @GET("DashBoard/DetailAnalytics")
    Call<DashboardModel> getFilteredAnalytics(@Query("sdate") String sdate,
                                              @Query("edate") String edate,
                                              @Query("uid") String uid
    );

    @GET("Common/ClearCache")
    Call<DashboardModel> clearCache(@Query("uid") String uid
    );

    /**
     * All six report filters are query parameters, and a null one is omitted. Passing only
     * strtDate and endDate, for example, leaves orderId, subOrderId, mobNo and custName out of the
     * URL.
     */
    @GET("Report/getEcommerceData_Retail")
    Call<EcomDataModel> GetEcommData(@Query("orderId") String orderId,
                                              @Query("subOrderId") String subOrderId,
                                              @Query("mobNo") String mobNo,
                                              @Query("custName") String custName,
                                              @Query("strtDate") String strtDate,
                                     @Query("endDate") String endDate);
}
