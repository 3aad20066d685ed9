/*
 * Implements UserRemoteDataSource by wrapping each call's arguments in a request object and
 * handing it to FloristApi, returning the API's Maybe unchanged. Each method builds at most one
 * parameter object, and logout and getUser send none. The class keeps no state beyond the api
 * reference and does no caching or retrying itself.
 */
package app.user.repository;

import app.data.FloristApi;

import com.valvivex.florist.data.model.Url;
import com.valvivex.library.data.model.ApiResponse;
import com.valvivex.library.data.model.ChangePassword;
import com.valvivex.library.data.model.ForgetPassword;
import com.valvivex.library.data.model.LoggedInUser;
import com.valvivex.library.data.model.LoginRequestParam;
import com.valvivex.library.data.model.NickNameParam;
import com.valvivex.library.data.model.RegisterRequestParam;
import com.valvivex.library.data.model.SendCaptchaParam;
import com.valvivex.library.data.model.VerifySMSCode;

import io.reactivex.Maybe;

public final class UserRemoteDataSourceImpl implements UserRemoteDataSource{

    public final FloristApi api;

    public UserRemoteDataSourceImpl(FloristApi floristApi){
        api = floristApi;
    }

    @Override
    public Maybe<ApiResponse<String>> getSMSCode(String phone, String captcha, String operation) {
        // The SMS code request goes to the sendCaptcha endpoint, with phone, captcha and operation
        // passed in that order.
        return api.sendCaptcha(new SendCaptchaParam(phone,captcha,operation));
    }

    @Override
    public Maybe<ApiResponse<LoggedInUser>> login(String phone, String passwd) {
        return api.login(new LoginRequestParam(phone,passwd));
    }

    @Override
    public Maybe<ApiResponse<String>> checkCaptcha(String phone, String code, String operation) {
        // Code checking maps to the verifySmsCode endpoint, with the arguments kept in interface
        // order.
        return api.verifySmsCode(new VerifySMSCode(phone,code,operation));
    }

    @Override
    public Maybe<ApiResponse<LoggedInUser>> resetPassword(String phoneNumber, String code, String password) {
        // Parameters are renamed here but passed by position, so the interface's code and newPwd
        // reach ForgetPassword in that order.
        return api.resetPassword(new ForgetPassword(phoneNumber,code,password));
    }

    @Override
    public Maybe<ApiResponse<String>> updateHeader(String avatarSrc) {
        // The avatar string is wrapped in a Url object for the updateHeadImg endpoint.
        return api.updateHeadImg(new Url(avatarSrc));
    }

    @Override
    public Maybe<ApiResponse<LoggedInUser>> register(String phone, String newPwd,String code) {
        // Unlike resetPassword, the password comes before the code here, and RegisterRequestParam
        // receives them in that order.
        return api.register(new RegisterRequestParam(phone,newPwd,code));
    }

    @Override
    public Maybe<ApiResponse<String>> updatePassword(String oldPwd, String newPwd) {
        return api.updatePassword(new ChangePassword(oldPwd,newPwd));
    }

    @Override
    public Maybe<ApiResponse<String>> updateNickname(String nickName) {
        return api.updateNickname(new NickNameParam(nickName));
    }

    @Override
    public Maybe<ApiResponse<String>> logout() {
        return api.logout();
    }

    @Override
    public Maybe<ApiResponse<LoggedInUser>> getUser() {
        // Fetching the user is served by the getUserStatus endpoint.
        return api.getUserStatus();
    }
}
