/*
 * Large callback contract for a multi-step flow in which every method has an empty default body,
 * so an implementer overrides only the hooks its flow reaches and any other call silently does
 * nothing. Most hooks take no arguments and mark a step as finished; a few carry data such as
 * customer images, a selected CA package, an order type or record summaries. Because defaults
 * swallow calls, an override whose signature is mistyped compiles as a new method and is never
 * invoked unless it is annotated with @Override.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;

import java.util.ArrayList;
import java.util.List;

public interface StepDoneInterface {
    default void onStepGoiDichVuDone() {

    }

    default void onStepGiaoHangDone() {
    }

    /**
     * Receives the image list, whether an image was selected, and an int image type;
     * onStepChonGoiCuocDoneBuyOnline takes the same three arguments.
     */
    default void onStepChonSimOnlineDone(ArrayList<CustomerImage> customerImages, boolean isSelectImg, int typeCusImage) {
    }

    default void onStepNapTienDone() {
    }

    default void onStepChonGoiCuocDoneBuyOnline(ArrayList<CustomerImage> customerImages, boolean isSelectImg, int typeCusImage) {
    }

    default void onStepNhapThongDone() {
    }

    default void onStepThongTinHopDongDone() {

    }


    default void onStepSimSoDoneWhenVerifiedStepNhapThongTin() {
    }

    default void onStepSimSoDone() {
    }

    default void onStepThongTinThueBaoDone() {
    }

    default void onStepChonGoiCuocDone() {
    }

    default void onStepChonGiayToDone() {
    }

    default void onStepThongTinKHDone() {
    }

    default void onStepChonGoiCuocDoneWhenVerifiedStepNhapThongTin() {
    }

    default void onStepThongTinKHDoneCA(String packageCA) {
    }

    /**
     * Takes the chosen PackageCA from the cloud CA package response plus an int paper type.
     */
    default void onStepSelectPackageCADone(GetListPackageCloudCAResponse.PackageCA packageCA, int necessaryPaperType) {
    }

    default void onStepSendOrderDone() {
    }

    default void stepAuthDone() {

    }

    default void onPositionValidate(int position, boolean isHasItem) {
    }

    default void onPackageAuto(boolean isAuto) {

    }

    default void validateCTSOnline() {

    }

    default void onChangeTypePackageCA(Constant.OrderType type) {

    }

    default void clearPresenter() {

    }

    default void onChangeOrderCount() {
    }

    default void saveDataRealm() {
    }

    default void onSummaryStepDone(List<GetRecordsPre2PosResult.Data> data) {
    }

    default void nextStepPayment() {
    }

    default void onChangeValidateStepNhapThongTinCamera(boolean isCM) {
    }

    default void onChangeValidateStepNhapThongTinCameraNoInformation(boolean isCM) {
    }

    default void onChangeValidateStepSummaryStep(boolean isCM) {
    }

    default void onChangeRequestCTS(int necessaryPaperType) {
    }

    default void nextStepVideoCall() {
    }

    default void backStepNhapSo() {
    }
}
