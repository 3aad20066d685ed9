package app.address;

import com.valvivex.florist.data.model.Address;
import com.valvivex.library.data.model.AddressRegion;
import com.valvivex.library.data.model.ApiResponse;

import java.util.List;

import io.reactivex.Maybe;

import retrofit2.http.Path;

/**
 * 地址相关数据API
 */
public interface AddressDataSource {

    /**
     * @return 返回用户的地址列表
     */
    Maybe<ApiResponse<List<Address>>> getAddresses();

    /**
     * @param parentId 地区父地区ID
     * @return 返回地区的下一级列表
     */
    Maybe<ApiResponse<List<AddressRegion>>> getChildRegions(@Path("parentId") long parentId);

    /**
     * @return 返回地区列表
     */
    Maybe<ApiResponse<List<AddressRegion>>> getAddressRegions();

    /**
     * 新增用户地址
     *
     * @param name          姓名
     * @param city          城市
     * @param district      地区
     * @param detailAddress 详情地址
     * @param zipCode       邮编
     * @param phoneNumber   电话号
     * @param isDefault     是否为默认地址
     * @return 返回新增的地址
     */
    Maybe<ApiResponse<Address>> createAddress(String name, String province,
                                       String city, String district,
                                       String street, String detailAddress,
                                       String zipCode, String phoneNumber, int isDefault);

    /**
     * 更新用户地址
     *
     * @return 返回成功消息
     */
    Maybe<ApiResponse<String>> updateAddress(Address address);

    /**
     * 删除用户地址
     *
     * @param addressId 地址ID
     */
    Maybe<ApiResponse<String>> deleteAddress(long addressId);

}
