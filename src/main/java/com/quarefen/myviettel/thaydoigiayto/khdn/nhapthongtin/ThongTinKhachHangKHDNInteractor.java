/*
 * Empty interactor for the KHDN customer-information step; it only links itself to its presenter
 * through the base class.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.nhapthongtin;

import com.gemvietnam.base.viper.Interactor;

class ThongTinKhachHangKHDNInteractor extends Interactor<ThongTinKhachHangKHDNContract.Presenter> implements ThongTinKhachHangKHDNContract.Interactor {

    public ThongTinKhachHangKHDNInteractor(ThongTinKhachHangKHDNContract.Presenter presenter) {
        super(presenter);
    }
}
