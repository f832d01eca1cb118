package com.quarefen.myviettel.network;

import com.quarefen.myviettel.model.ChangeHanMucResult;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.notification_data.notification_data.ResultChangeNotify;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.AuthAppDataV2Result;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment.DataBillPayment;
import com.sellania.myviettelV2.gami.model.AuthGamificationModel;
import com.sellania.myviettelV2.model.PincodeBuyResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.UngTruocDataResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.model.ConfirmCTVResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimCheckResultPaymentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactResultModel;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.logbusy.DataLogBusy;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.CreateAppointmentResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.nghidinh13.DieuKhoanResult;
import retrofit2.http.Body;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetCardInfoResult;
import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVCheckValidIsdnResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckAccMyViettel;
import com.quarefen.myviettel.omnichanel.model.ListAreaResult;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzikResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.HistoryChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.model.AccountRankResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.ConfigInviteResult;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.ConfigNotiVtidResponse;
import com.sellania.myviettelV2.model.ConfigSimTrangResult;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.ContentDefaultResult;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetClearCardErrorNotiResponse;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.flashsale.InfoSubResponse;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetHanMucResult;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.notification_data.notification_data.HistoryResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.IntroNFCConfigResponse;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailResponse;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.sellania.myviettelV2.model.CountryMessageConfigResult;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.HistoryPincodeResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.model.InviteHistoryResponse;
import java.util.ArrayList;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;
import com.quarefen.myviettel.flashsale.FlashSaleModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.ListCancelComplainResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.model.SuggestInviteDevice4gResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListMoviesByCollectionResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.ListPriceModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequest;
import com.quarefen.myviettel.network.model.CheckOtpPreToPostResult;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.VoucherResult;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.WordBlockedResult;
import okhttp3.RequestBody;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.GetPackageChangeResult;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.model.GetPinResult;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.model.notification.GetPNMessageModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillTypeResponse;
import com.quarefen.myviettel.notification_data.notification_data.OTPBillTypeResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFree;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderDetailKHDNModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.RegisterPackageNotLogin;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria.CriteriaRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHotHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoRecommendHistoryModel;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.McaReceiverResult;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.myviettelV2.shareverification.model.ShareVerificationConfig;
import io.reactivex.Observable;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetErrorDetailResult;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.myclip.video.model.ListVideoHomeResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.InitPincodeResult;
import com.sellania.myviettelV2.model.InviteDevice4gResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import java.util.List;
import retrofit2.http.Headers;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimPlaceOrderResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.TelelSaleResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVProcessContractFileResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.quarefen.myviettel.omnichanel.tomato30m.model.RecommendTomatoModel;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.TotalFeeFixLineResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.sellania.myviettelV2.model.RegisterSmartOtpResponse;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.UpdatePhimSettingResponse;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;
import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct.IntroductionResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.FindKeywordModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;

public interface GEMViettelAPI {

    /**
     * flag_store_token is an int, so it is always sent; pass 0 rather than expecting the key to be
     * absent. Same path as the invoice overloads below, without invoice_request and cust_info.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackage(@Field("token") String token,
                                                      @Field("type") String type,
                                                      @Field("packageCode") String packageCode,
                                                      @Field("payment_type") String payment_type,
                                                      @Field("bank_code") String bank_code,
                                                      @Field("package_fee") String package_fee,
                                                      @Field("create_token_id") String create_token_id,
                                                      @Field("flag_store_token") int flag_store_token
    );

    /**
     * Four overloads post to vnpay/omiPreOrderV3 with different field sets, and on the wire they
     * differ only in which keys are present. bookingTime is an int and is always written, even as
     * 0. A null timeFuture or checkChange is left out.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("bookingTime") int bookingTime,
                                                             @Field("timeFuture") String timeFuture,
                                                             @Field("checkChange") String checkChange
    );

    /**
     * vocherCode is sent under the key voucherList. This overload has no bookingTime, so unlike
     * the two booking overloads it never writes that key.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("voucherList") String vocherCode
    );

    /**
     * Combines the booking and stored-token variants. flag_store_token and bookingTime are both
     * ints, so both keys are always present in this request.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("flag_store_token") int flag_store_token,
                                                             @Field("bookingTime") int bookingTime,
                                                             @Field("timeFuture") String timeFuture,
                                                             @Field("checkChange") String checkChange

    );


    /**
     * Same as the voucherList overload above, plus create_token_id and flag_store_token;
     * flag_store_token is always sent.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("voucherList") String vocherCode,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("flag_store_token") int flag_store_token
    );

    /**
     * Posts to omiPreOrder, not vnpay/omiPreOrderV3, so flash-sale orders use a different path
     * from the package orders above.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> VNPayomiPreOrderFlashsalePackage(@Field("token") String token,
                                                               @Field("type") String type,
                                                               @Field("packageCode") String packageCode,
                                                               @Field("payment_type") String payment_type,
                                                               @Field("flash_sale_id") String flash_sale_id,
                                                               @Field("flash_sale_promotion") String flash_sale_promotion,
                                                               @Field("bank_code") String bank_code,
                                                               @Field("package_fee") String package_fee
    );

    /**
     * Same path and fields as VNPayomiPreOrderFlashsalePackage, plus invoice_request (an int,
     * always sent) and cust_info.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> VNPayomiPreOrderFlashsalePackageInvoice(@Field("token") String token,
                                                                      @Field("type") String type,
                                                                      @Field("packageCode") String packageCode,
                                                                      @Field("payment_type") String payment_type,
                                                                      @Field("flash_sale_id") String flash_sale_id,
                                                                      @Field("flash_sale_promotion") String flash_sale_promotion,
                                                                      @Field("bank_code") String bank_code,
                                                                      @Field("package_fee") String package_fee,
                                                                      @Field("invoice_request") int invoice_request,
                                                                      @Field("cust_info") String cust_info
    );

    @FormUrlEncoded
    @POST("mcaAddReceiverNotify")
    Call<SimpleResult> addReceiverNotifyMCA(@Field("token") String token,
                                            @Field("phoneNumber") String phoneNumber,
                                            @Field("email") String email,
                                            @Field("status") String status);

    @FormUrlEncoded
    @POST("addVtpayPointForPrivilege")
    Call<SimpleResult> addVtpayPointForPrivilege(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("cmnd") String cmnd,
                                                 @Field("otp") String otp
    );

    /**
     * The parameter is named advanced_pack_code, but the wire key is advance_pack_code.
     */
    @FormUrlEncoded
    @POST("advancePackage")
    Call<UngTruocDataResult> advancePackage(@Field("token") String token,
                                            @Field("advance_pack_code") String advanced_pack_code);

    @FormUrlEncoded
    @POST("apiMediaOne/get-code")
    Call<GetCodeResult> apiMdediaOneGetCode(@Field("token") String token,
                                            @Field("voucher") String voucher
    );

    @FormUrlEncoded
    @POST("apiMediaOne/get-code-vt-pay")
    Call<GetCodeVTPayResult> apiMdediaOneGetCodeVTPay(@Field("token") String token,
                                                      @Field("voucher") String voucher
    );

    /**
     * This and apiMediaOneCheckOTPViettelIdV2 take the same six String parameters, so Java cannot
     * overload them under one name. They differ only in the last key: pin_code here, actionCode
     * there.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelId(@Field("token") String token,
                                                              @Field("voucherId") String voucherId,
                                                              @Field("otp") String otp,
                                                              @Field("sid") String sid,
                                                              @Field("captcha") String captcha,
                                                              @Field("pin_code") String pinCode
    );

    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdPointMoney(@Field("token") String token,
                                                                        @Field("voucherId") String voucherId,
                                                                        @Field("otp") String otp
    );

    /**
     * A null pinCode makes this request identical on the wire to the three-field overload above.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdPointMoney(@Field("token") String token,
                                                                        @Field("voucherId") String voucherId,
                                                                        @Field("otp") String otp,
                                                                        @Field("pin_code") String pinCode
    );

    /**
     * Same path and parameter types as apiMediaOneCheckOTPViettelId. The sixth value is sent as
     * actionCode, not pin_code.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdV2(@Field("token") String token,
                                                                @Field("voucherId") String voucherId,
                                                                @Field("otp") String otp,
                                                                @Field("sid") String sid,
                                                                @Field("captcha") String captcha,
                                                                @Field("actionCode") String actionCode
    );

    @FormUrlEncoded
    @POST("apiMediaOne/get-code-voucher")
    Call<MVGetCodeVoucherResult> apiMediaOneGetCodeVoucher(@Field("token") String token,
                                                           @Field("voucherId") String voucherId
    );

    /**
     * Here token is the fourth parameter, not the first as everywhere else. The first four
     * parameters are all Strings, so a misordered call still compiles and sends the token under
     * another key. A null Boolean drops isLogin or isResetOtp; otherwise each goes out as "true"
     * or "false". This shares its path with the two-field overload above but returns
     * OTPCommonResult instead of MVGetCodeVoucherResult.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-code-voucher")
    Call<OTPCommonResult<Object>> apiMediaOneGetCodeVoucher(@Field("voucherId") String voucherId,
                                                            @Field("type") String type,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("token") String token,
                                                            @Field("isLogin") Boolean isLogin,
                                                            @Field("isResetOtp") Boolean isResetOtp
    );

    @FormUrlEncoded
    @POST("authAppData")
    Call<MVAuthAppDataResponse> authAppData(@Field("token") String token);

    @FormUrlEncoded
    @POST("authAppDataV2")
    Call<AuthAppDataV2Result> authAppDataV2(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("authGamification")
    Call<AuthGamificationModel> authGamificationModel(@Field("token") String token);

    @FormUrlEncoded
    @POST("authTV360")
    Call<AuthTV360Result> authTV360(@Field("token") String token);

    @FormUrlEncoded
    @POST("biometricFace/compareFace")
    Call<SimpleResult> biometricFaceCompareFace(@Field("token") String token,
                                                @Field("traceId") String traceId
    );

    @FormUrlEncoded
    @POST("biometricFace/scanByAI")
    Call<ScanApiV6Result> biometricFaceScanByAI(@Field("token") String token,
                                                @Field("traceId") String traceId
    );

    @FormUrlEncoded
    @POST("modem/blockDevice")
    Call<SimpleResult> blockDeviceModem(@Field("token") String token,
                                        @Field("serial") String serial,
                                        @Field("hangSX") String hangSX,
                                        @Field("deviceInfo") String deviceInfo);

    @FormUrlEncoded
    @POST("blockOneWay")
    Call<SimpleResult> blockOneWay(@Field("token") String token,
                                   @Field("captcha") String captcha,
                                   @Field("sid") String sid,
                                   @Field("cmtnd") String cmtnd
    );

    /**
     * type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("blockSMSBill")
    Call<SimpleResult> blockSms(@Field("token") String token,
                                @Field("type") int type,
                                @Field("otp") String otp);

    @FormUrlEncoded
    @POST("modem/blockWebsite")
    Call<SimpleResult> blockWebsiteModem(@Field("token") String token,
                                         @Field("serial") String serial,
                                         @Field("hangSX") String hangSX,
                                         @Field("mac") String mac,
                                         @Field("websiteList") String websiteList
    );

    @FormUrlEncoded
    @POST("bookReport")
    Call<SimpleResult> bookReport(@Field("token") String token,
                                  @Field("reportId") String reportId,
                                  @Field("timeBook") String timeBook,
                                  @Field("dateBook") String dateBook,
                                  @Field("note") String note
    );

    @FormUrlEncoded
    @POST("buyDataFmc")
    Call<SimpleResult> buyDataFmc(@Field("token") String token,
                                  @Field("packCode") String packCode
    );

    /**
     * invoice_request is an int and always sent; cust_info is left out when null.
     */
    @FormUrlEncoded
    @POST("buyPincode")
    Call<PincodeBuyResult> buyPincode(@Field("token") String token,
                                      @Field("transId") String transId,
                                      @Field("checksum") String checksum,
                                      @Field("otp") String otp,
                                      @Field("invoice_request") int invoice_request,
                                      @Field("cust_info") String cust_info
    );

    /**
     * Several methods post to calculateOrderPrice with different field sets. This one sends no
     * time_future, package_code or package_fee keys, and a null String argument simply omits its
     * key.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel>
    calculateOrderPrice(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("cdt_id") String cdt_id,
            @Field("cdt_month") String cdt_month,
            @Field("cdt_amount") String cdt_amount,
            @Field("bank_code") String bank_code
            );

    /**
     * time_future here is snake_case and an int, so it is always sent. The preorder and
     * changePromotion booking overloads use a camelCase String timeFuture instead; keep the key as
     * written.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel>
    calculateOrderPrice(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("cdt_id") String cdt_id,
            @Field("cdt_month") String cdt_month,
            @Field("cdt_amount") String cdt_amount,
            @Field("bank_code") String bank_code,
            @Field("time_future") int timeFuture,
            @Field("package_code") String packageCode,
            @Field("package_fee") String packageFee
    );

    /**
     * Sends no source, cdt_id, cdt_month or cdt_amount. The package fields are Strings, so null
     * omits them.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel> calculateOrderPriceDataCheckout(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bank_code,
            @Field("package_code") String packageCode,
            @Field("package_fee") String packageFee
    );

    /**
     * Sends cdt and debit in place of the cdt_id, cdt_month and cdt_amount keys used by the other
     * calculateOrderPrice methods.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel> calculateOrderPriceFixMobile(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList,
            @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bank_code,
            @Field("cdt") String cdt,
            @Field("debit") String debit
    );

    /**
     * Carries an Authorization header as well as the token form field. Retrofit drops a null
     * header value, so in that case the request goes out without the header.
     */
    @FormUrlEncoded
    @POST("coregame/v1/answerQuestion")
    Call<SimpleResultModel> callAnswerQuestion(@Field("token") String token,
                                               @Header("Authorization") String auth,
                                               @Field("idQuestion") String idQuestion,
                                               @Field("idAnswer") String idAnswer
    );

    /**
     * rate and point are ints and always sent. The Authorization header follows the same null rule
     * as callAnswerQuestion.
     */
    @FormUrlEncoded
    @POST("coregame/v1/changePoint")
    Call<ChangePointResult> callChangePoint(@Field("token") String token,
                                            @Header("Authorization") String auth,
                                            @Field("rate") int rate,
                                            @Field("point") int point
    );

    /**
     * The complaint id is sent under the key reportId.
     */
    @FormUrlEncoded
    @POST("cancelComplain")
    Call<SimpleResult> cancelComplain(@Field("token") String token,
                                      @Field("reportId") String ComplainId,
                                      @Field("reason") String reason
    );

    @FormUrlEncoded
    @POST("cancelInviteDs")
    Call<SimpleResult> cancelInviteDs(@Field("token") String token,
                                      @Field("memberPhone") String memberPhone
    );

    @FormUrlEncoded
    @POST("cancelOmiDeployTask")
    Call<SimpleResult> cancelOmiDeployTask(@Field("token") String token,
                                           @Field("orderId") String orderId
    );

    /**
     * Same path as the two-field overload. A null deployAdd is omitted, which makes this request
     * identical to that one.
     */
    @FormUrlEncoded
    @POST("cancelOmiDeployTask")
    Call<SimpleResult> cancelOmiDeployTask(@Field("token") String token,
                                           @Field("orderId") String orderId,
                                           @Field("deployAdd") String deployAdd
    );

    /**
     * reasonId is sent under the key reason.
     */
    @FormUrlEncoded
    @POST("omiCancelOrder")
    Call<SimpleResult> cancelOrder(@Field("token") String token,
                                   @Field("order_code") String order_code,
                                   @Field("reason") String reasonId
    );

    /**
     * Hủy đơn hàng KHDN
     */
    @FormUrlEncoded
    @POST("khdn/omiCancelOrder")
    Call<SimpleResult> cancelOrderKHDN(@Field("token") String token,
                                       @Field("order_code") String order_code,
                                       @Field("reason") String reasonId
    );

    /**
     * Same path as cancelOrderKHDN, but sends notUseAI (an int, always present) and no reason.
     */
    @FormUrlEncoded
    @POST("khdn/omiCancelOrder")
    Call<SimpleResult> cancelOrderShopKHDN(@Field("token") String token,
                                           @Field("order_code") String order_code,
                                           @Field("notUseAI") int notUseAI
    );

    /**
     * Same path as cancelOrder with msisdn and otp added. otpId is sent as otp and reasonId as
     * reason.
     */
    @FormUrlEncoded
    @POST("omiCancelOrder")
    Call<SimpleResult> cancelOrderV2(@Field("token") String token,
                                     @Field("order_code") String order_code,
                                     @Field("msisdn") String msisdn,
                                     @Field("otp") String otpId,
                                     @Field("reason") String reasonId
    );

    @FormUrlEncoded
    @POST("cancel-PIN-SOTP")
    Call<SimpleResult> cancelPinSmartOtp(@Field("token") String token,
                                         @Field("deviceId") String deviceId,
                                         @Field("smsOtp") String smsOtp
    );

    /**
     * @return huy dang ky smartOtp
     */
    @FormUrlEncoded
    @POST("cancel-SOTP")
    Call<SimpleResult> cancelSmartOtp(@Field("token") String token,
                                      @Field("deviceId") String deviceId,
                                      @Field("publicKey") String publicKey
    );


    @FormUrlEncoded
    @POST("changeUsageLimit")
    Call<ChangeHanMucResult> changeHanMuc(@Field("token") String token,
                                          @Field("value") String value,
                                          @Field("captcha") String captcha,
                                          @Field("sid") String sid);

    @FormUrlEncoded
    @POST("changeLimit")
    Call<SimpleResult> changeLimit(@Field("token") String token,
                                   @Field("otp") String otp,
                                   @Field("limit") int limit
    );

    /**
     * limit is an int and always sent. A null pinCode makes this request identical to the
     * three-field overload.
     */
    @FormUrlEncoded
    @POST("changeLimit")
    Call<SimpleResult> changeLimit(@Field("token") String token,
                                   @Field("otp") String otp,
                                   @Field("limit") int limit,
                                   @Field("pin_code") String pinCode
    );

    @FormUrlEncoded
    @POST("changeMarkViettelId")
    Call<ChangeMarkViettelIdResult> changeMarkViettelId(@Field("token") String token,
                                                        @Field("point") String point,
                                                        @Field("block") String block,
                                                        @Field("type") String type
    );

    /**
     * Same path as changeMarkViettelId, but sends giftCode where that method sends block.
     */
    @FormUrlEncoded
    @POST("changeMarkViettelId")
    Call<ChangeMarkViettelIdResult> changeMarkViettelIdToPackage(@Field("token") String token,
                                                                 @Field("point") String point,
                                                                 @Field("giftCode") String giftCode,
                                                                 @Field("type") String type
    );


    /**
     * The new name is sent under the hyphenated key new-name. It is also the first parameter,
     * ahead of token. modem/renameWifi uses new_name instead.
     */
    @FormUrlEncoded
    @POST("modem/rename")
    Call<SimpleResult> changeNameModem(@Field("new-name") String newName,
                                       @Field("token") String token,
                                       @Field("serial") String serial,
                                       @Field("hangSX") String hangSX,
                                       @Field("type") String type,
                                       @Field("bands") String bands);

    /**
     * The key is new_name with an underscore, not the new-name used by modem/rename.
     */
    @FormUrlEncoded
    @POST("modem/renameWifi")
    Call<SimpleResult> changeNameModemHomeWifi(@Field("new_name") String newName,
                                               @Field("token") String token,
                                               @Field("serial") String serial,
                                               @Field("hangSX") String hangSX
    );

    @FormUrlEncoded
    @POST("changeNotifyBillType")
    Call<ResultChangeNotify> changeNotifyBillType(@Field("token") String token,
                                                  @Field("code") String code,
                                                  @Field("otp") String otp,
                                                  @Field("content") String content);

    @FormUrlEncoded
    @POST("changePackCDWithOTP")
    Call<ChangePackCDWithOTPResult> changePackCD(@Field("token") String token,
                                                 @Field("pack_new") String pack_new,
                                                 @Field("otp") String otp,
                                                 @Field("inviteCode") String inviteCode
    );

    /**
     * transId_login is sent as trans_id_login.
     */
    @FormUrlEncoded
    @POST("changePasswordLogin")
    Call<SimpleResult> changePasswordLogin(@Field("token") String token,
                                           @Field("newPassword") String newPassword,
                                           @Field("trans_id_login") String transId_login
    );


    /**
     * The new password is sent under the hyphenated key new-password and is the first parameter,
     * ahead of token.
     */
    @FormUrlEncoded
    @POST("modem/changePassword")
    Call<SimpleResult> changePasswordModem(@Field("new-password") String newPassword,
                                           @Field("token") String token,
                                           @Field("serial") String serial,
                                           @Field("hangSX") String hangSX,
                                           @Field("type") String type,
                                           @Field("bands") String bands);

    /**
     * Returns a raw OTPCommonResult, unlike the OTPCommonResult<Object> of
     * apiMediaOneGetCodeVoucher, so callers get unchecked conversions.
     */
    @FormUrlEncoded
    @POST("changePasswordV2")
    Call<OTPCommonResult> changePasswordV2(@Field("token") String token,
                                           @Field("oldPassword") String oldPassword,
                                           @Field("newPassword") String newPassword,
                                           @Field("otp") String otp,
                                           @Field("featureCode") String featureCode,
                                           @Field("isCommon") String isCommon
    );

    @FormUrlEncoded
    @POST("change-PIN-SOTP")
    Call<SimpleResult> changePinSmartOtp(@Field("token") String token,
                                         @Field("deviceId") String deviceId,
                                         @Field("old_pin_code") String oldPin,
                                         @Field("new_pin_code") String newPin,
                                         @Field("smsOtp") String smsOtp);


    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType
    );

    /**
     * bookingTime is always sent, and timeFuture and checkChange are omitted when null. These are
     * the camelCase booking keys, not the int time_future key used by another overload.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange
    );

    /**
     * The fourth String goes out as otp. The overloads with three and five Strings send no otp
     * key, so the number of String arguments alone decides which keys are sent. A campaign code
     * passed as the only extra argument would be sent as otp.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("otp") String otpId
    );

    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(
            @Field("token") String token,
            @Field("scode") String scode,
            @Field("actionType") String actionType,
            @Field("campaignCode") String campaignCode,
            @Field("campaignPush") String campaignPush
    );

    /**
     * time_future is an int key that is always sent. It is separate from the bookingTime and
     * timeFuture pair used by the other booking overloads.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("campaignCode") String campaignCode,
                                                @Field("campaignPush") String campaignPush,
                                                @Field("time_future") int time_future
    );

    /**
     * Campaign fields plus the camelCase booking keys; bookingTime is always present.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("campaignCode") String campaignCode,
                                                @Field("campaignPush") String campaignPush,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange
    );

    @FormUrlEncoded
    @POST("changeSimBySerial")
    Call<SimpleResult> changeSimBySerial(@Field("token") String token,
                                         @Field("captcha") String captcha,
                                         @Field("sid") String sid,
                                         @Field("otp") String otp,
                                         @Field("serial") String serial
    );

    @FormUrlEncoded
    @POST("changeVasCDV2")
    Call<SimpleResult> changeVasCDV2(@Field("token") String token,
                                     @Field("type") String type,
                                     @Field("list_code") String list_code,
                                     @Field("otp") String otp,
                                     @Field("actionCode") String actionCode
    );

    @FormUrlEncoded
    @POST("changeVasMobile")
    Call<SimpleResult> changeVasMobile(@Field("token") String token,
                                              @Field("status") String status
    );

    @FormUrlEncoded
    @POST("check4GSupport")
    Call<Check4GSupportModel> check4GSupport(@Field("token") String token, @Field("phoneNum") String phoneNum);

    @FormUrlEncoded
    @POST("checkAccountHasTax")
    Call<TaxCodeData> checkAccountHasTax(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkBillPayment")
    Call<DataBillPayment> checkBillPayment(@Field("token") String token, @Field("phoneNumber") String phoneNumber);

    @FormUrlEncoded
    @POST("checkBiometricFace")
    Call<CheckBiometricFaceResponse> checkBiometricFace(
        @Field("token") String token
    );

    @FormUrlEncoded
    @POST("checkCaptcha")
    Call<CheckCaptchaResult> checkCaptcha(
        @Field("msisdn") String msisdn,
        @Field("deviceId") String deviceId,
        @Field("act") String act
    );

    /**
     * Seventeen String fields bound by position, where a swapped pair is not caught by the
     * compiler. The value passed as paymentMethod is sent under payment_method.
     */
    @FormUrlEncoded
    @POST("checkCaseVideoCall")
    Call<VideoCallM2MRequestResult> checkCaseVideoCall
            (@Field("token") String token, @Field("isdn") String isdn, @Field("isdn_type") String isdn_type,
             @Field("idNo") String idNo, @Field("ownerId") String ownerId, @Field("prodOfferId") String prodOfferId,
             @Field("package_code") String package_code, @Field("type") String type,
             @Field("payment_type") String payment_type, @Field("ship_type") String ship_type,
             @Field("staff_id") String staff_id, @Field("staff_code") String staff_code, @Field("vas_code") String vas_code,
             @Field("payment_method") String paymentMethod, @Field("service_id") String service_id, @Field("oldCustId") String oldCustId, @Field("specialOrderFlow") String specialOrderFlow);

    @FormUrlEncoded
    @POST("checkConditionChangeLimit")
    Call<DataListConfig> checkConditionChangeLimit(@Field("token") String token);

    @FormUrlEncoded
    @POST("multisim/checkConditionRegister")
    Call<CheckConditionRegisterResult> checkConditionRegister(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkContactAvailable")
    Call<ContactResultModel> checkContactAvailable(@Field("token") String token, @Field("listContact") String listContact);

    @FormUrlEncoded
    @POST("checkCustInfo")
    Call<CustIdentityNewResult> checkCustomerInfo(@Field("token") String token
                                                 , @Field("name") String name
                                                 , @Field("birthDate") String birthDate
                                                 , @Field("custIdentityNew") String custIdentityNew);

    /**
     * orderType is an int, so it is always present, while null String fields here are omitted.
     */
    @FormUrlEncoded
    @POST("checkDataNFC")
    Call<SimpleResult> checkDataNFC(@Field("token") String token, @Field("customerNFCData") String customerNFCData, @Field("orderType") int orderType, @Field("transId") String transId);

    /**
     * Posts to the same path as the four-argument overload, and Java picks between them by
     * argument count. Passing null for traceId and isdn sends the same body as the shorter form,
     * because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("checkDataNFC")
    Call<SimpleResult> checkDataNFC(@Field("token") String token, @Field("customerNFCData") String customerNFCData, @Field("orderType") int orderType,
                                    @Field("transId") String transId, @Field("traceId")  String traceId, @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("checkDebitByIdNo")
    Call<SimpleResult> checkDebitByIdNo(@Field("token") String token, @Field("id_no") String id_no);

    @FormUrlEncoded
    @POST("checkDocumentNumber")
    Call<SimpleResult> checkDocumentNumber(@Field("type") String type, @Field("documentNumber") String documentNumber
                                          , @Field("phone") String phone, @Field("featureCode") String featureCode);

    /**
     * The path is getRecaptchaSetting, not a check endpoint. Only the feature name is posted.
     */
    @FormUrlEncoded
    @POST("getRecaptchaSetting")
    Call<GoogleCaptChaResult> checkGoogleCaptCha(
        @Field("feature") String feature
    );

    @FormUrlEncoded
    @POST("CheckIntegration")
    Call<VtPayCheckIntegrationResultV2> checkIntegrationVtPayV2(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkInvCaptcha")
    Call<MVCheckInvCaptcha> checkInvCaptcha(
        @Field("token") String token
    );

    @FormUrlEncoded
    @POST("checkInviteCodeRegisterInfo")
    Call<CheckInviteCodeResponse> checkInviteCode(
        @Field("inviteCode") String inviteCode
    );

    @FormUrlEncoded
    @POST("checkLimitBuySim")
    Call<SimpleResult> checkLimitBuySim(@Field("idNo") String idNo, @Field("contactPhone") String contactPhone);

    @FormUrlEncoded
    @POST("checkLimitBuySimV2")
    Call<SimpleResult> checkLimitBuySimV2(@Field("contactPhone") String contactPhone);

    @FormUrlEncoded
    @POST("checkListAccountInstallMyvtV2")
    Call<MVCheckInstallMyVT> checkListAccountInstallMyvt(@Field("token") String token,
                                     @Field("listPhoneNumber") String listPhoneNumber,
                                     @Field("captcha") String captcha,
                                     @Field("sid") String sid);

    @FormUrlEncoded
    @POST("checkLock")
    Call<SimpleResult> checkLock(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkRegisterInfo")
    Call<SimpleResult> checkNumberRegister(@Field("token")String token, @Field("isdn")String isdn);

    @FormUrlEncoded
    @POST("khdn/checkOldCust")
    Call<OldCustResult> checkOldCust(@Field("token")String token, @Field("enterprise_info")String enterprise_info, @Field("nsd_info")String nsd_info);

    /**
     * payment_type is an int and always sent. Any of the String fields that is null is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("omiPayment")
    Call<SimpleResult> checkOmiPayMent(@Field("token") String token,
                                       @Field("order_code") String order_code,
                                       @Field("payment_type") int payment_type,
                                       @Field("bank") String bank,
                                       @Field("cards") String cards,
                                       @Field("captcha") String captcha,
                                       @Field("sid") String sid);

    /**
     * isSupportNFCDevice is an int, so the caller must send some value; there is no way to leave
     * it unset.
     */
    @FormUrlEncoded
    @POST("checkOnlineChangeConditions")
    Call<OnlineChangeConditionsModel> checkOnlineChangeConditions(@Field("token") String token, @Field("isSupportNFCDevice") int isSupportNFCDevice);

    @FormUrlEncoded
    @POST("switchtelecom/checkOrder")
    Call<BESimCheckOrderResult> checkOrderCmgs(@Field("order_code") String order_code, @Field("confirm_code") String confirm_code);

    @FormUrlEncoded
    @POST("checkOrderEsimOnline")
    Call<BESimCheckOrderResult> checkOrderEsimOnline(@Field("orderCode") String orderCode, @Field("secretKey") String secretKey);

    /**
     * Same rule as above: isSupportNFCDevice is always sent, while null codes are omitted.
     */
    @FormUrlEncoded
    @POST("checkOrderSimOnlineV2")
    Call<BSimCheckOrderResult> checkOrderSimOnlineV2(@Field("order_code") String order_code, @Field("secret_code") String secret_code, @Field("confirm_code") String confirm_code, @Field("isSupportNFCDevice") int isSupportNFCDevice);

    @FormUrlEncoded
    @POST("vtPay/checkOtpEsim")
    Call<SimpleResult> checkOtpEsim(
            @Field("token") String token,
            @Field("otp") String otp);

    /**
     * targetPhoneIsdn is sent as msisdn and pinCode as otp.
     */
    @FormUrlEncoded
    @POST("checkOtpPreToPost")
    Call<BaseResponse> checkOtpPreToPost(@Field("msisdn")String targetPhoneIsdn, @Field("otp") String pinCode, @Field("token")String token, @Field("actionCode") String actionCode);

    @FormUrlEncoded
    @POST("checkOtpPreToPost")
    Call<CheckOtpPreToPostResult> checkOtpPreToPostResult(@Field("msisdn") String msisdn, @Field("otp") String otp, @Field("token") String token, @Field("actionCode") String actionCode);

    /**
     * The value passed as isAddIsdn is sent under the key unchangedPass.
     */
    @FormUrlEncoded
    @POST("myvt/checkExpiredPass")
    Call<CheckChangePasswordModel> checkPassWordExpired(@Field("token") String token, @Field("unchangedPass") String isAddIsdn);

    @FormUrlEncoded
    @POST("omiCheckPay")
    Call<SimpleResult> checkPay(@Field("token") String token, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("check-PIN-SOTP")
    Call<SimpleResult> checkPinSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId, @Field("pin_code") String pin_code);

    @FormUrlEncoded
    @POST("checkPopupPolicyV2")
    Call<DieuKhoanResult> checkPopupPolicy(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkPopupTammi")
    Call<CheckPopupTammiModel> checkPopupTammi(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkReportAccount")
    Call<AccountReportResult> checkReportAccount(@Field("token") String token, @Field("account") String account);

    /**
     * This endpoint is declared three times with the same single tranId field. The methods differ
     * only in the model the response body is converted into, so pick the one whose model holds the
     * fields the caller reads.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<SimpleResult> checkResultPayment(@Field("tranId") String tranId);

    /**
     * Same request as checkResultPayment; only the response type differs.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<SimCheckResultPaymentResponse> checkResultPaymentBuySim(@Field("tranId") String tranId);

    /**
     * Same request again, converted into CheckResultPaymentModel.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<CheckResultPaymentModel> checkResultPaymentV2(@Field("tranId") String tranId);

    @FormUrlEncoded
    @POST("checkSerialWhiteSim")
    Call<SimpleResult> checkSerialWhiteSim(@Field("serial") String serial);

    @FormUrlEncoded
    @POST("spread/checkInvite")
    Call<CheckCodeServiceResult> checkServiceInvite(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("checkSim4G")
    Call<SimpleResult> checkSim4G(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkStatusAcc")
    Call<StatusAccResponse> checkStatusAcc(
        @Field("account") String account
    );

    @FormUrlEncoded
    @POST("checkSurvey")
    Call<CheckSurveyResult> checkSurvey(@Field("token") String token, @Field("feature") String feature);

    /**
     * Same path as the two-argument overload. A null source gives a body identical to the shorter
     * call.
     */
    @FormUrlEncoded
    @POST("checkSurvey")
    Call<CheckSurveyResult> checkSurvey(@Field("token") String token, @Field("feature") String feature, @Field("source") String source);

    /**
     * Posts to the generic getSettingByKey path, and the key value alone selects which setting
     * comes back.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<CheckTXLLResponse> checkTXLL(
        @Field("key") String key
    );

    @FormUrlEncoded
    @POST("checkTomatoGameCaptcha")
    Call<SimpleResult> checkTomatoGameCaptcha(@Field("token") String token, @Field("total") String total,
                                              @Field("captcha") String captcha,
                                              @Field("sid") String sid);

    @FormUrlEncoded
    @POST("CheckVTPayBalance")
    Call<VtPayCheckIntegrationResult> checkVTPayBalance(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkVideoCallBot")
    Call<CheckVideoCallBotResponse> checkVideoCallBot
            (@Field("token") String token, @Field("order_code") String order_code, @Field("videoCallType") String videoCallType,
             @Field("type") String type);

    @FormUrlEncoded
    @POST("switchtelecom/instructions")
    Call<CmgsIntroduceResult> cmgsIntroduce(@Field("token") String token);

    /**
     * The parameter named flag is sent as flagStoreToken. type and flag are ints, so both are
     * always present in the body.
     */
    @FormUrlEncoded
    @POST("switchtelecom/preOrder")
    Call<OmiPreOrderV2Result> cmgsPreOrder(@Field("token") String token, @Field("bankCode") String bankCode, @Field("paymentType") String paymentType,
                                    @Field("traceId") String traceId, @Field("orderCode") String orderCode, @Field("type") int type,
                                           @Field("flagStoreToken") int flag, @Field("createTokenId") String createTokenId);

    /**
     * type is an int and always present. file goes as a form field string, not as a multipart
     * part.
     */
    @FormUrlEncoded
    @POST("switchtelecom/processImage")
    Call<MVImageUploadResponse> cmgsProcessImage(@Field("recordCode") String recordCode, @Field("file") String file,
                                        @Field("type") int type, @Field("account") String account, @Field("traceId") String traceId);

    /**
     * type is an int and always sent, while any null String among the other nine fields is
     * dropped.
     */
    @FormUrlEncoded
    @POST("switchtelecom/validateCustomer")
    Call<SimpleResult> cmgsValidateCustomer(@Field("otpConfirm") String otpConfirm, @Field("isdn") String isdn, @Field("traceId") String traceId,
                                            @Field("serial") String serial, @Field("type") int type,
                                            @Field("address") String address, @Field("payMethod") String payMethod, @Field("noticeCharge") String noticeCharge, @Field("productCode") String productCode,
          @Field("isdnSendOtpConfirm") String isdnSendOtpConfirm);

    /**
     * type is an int and always sent. payment_type here is a String, unlike the int of the same
     * name in checkOmiPayMent.
     */
    @FormUrlEncoded
    @POST("switchtelecom/initOrder")
    Call<CreatePaymentRequestResult> cmgsVtPayInitOrder(@Field("token") String token, @Field("traceId") String traceId,
                                                        @Field("orderCode") String orderCode,
                                                        @Field("payment_type") String payment_type,
                                                        @Field("type") int type);

    @FormUrlEncoded
    @POST("saveBonusCTV")
    Call<ConfirmCTVResult> confirmCTVService(@Field("token")String token,
                                             @Field("code") String code,
                                             @Field("ctv_id") String ctv_id,
                                             @Field("id") String id);

    /**
     * time_future is an int and always sent, even when the caller has nothing to say about it.
     */
    @FormUrlEncoded
    @POST("confirmChangeCTKM")
    Call<SimpleResult> confirmChangeCTKM(@Field("token") String token, @Field("pack_code") String pack_code, @Field("time_future") int time_future);

    /**
     * sessionId is sent as token, packageGroupId as value, and captchaSid as sid.
     */
    @FormUrlEncoded
    @POST("changePackagePre")
    Call<SimpleResult> confirmChangePackage(@Field("token") String sessionId,
                                            @Field("value") String packageGroupId,
                                            @Field("captcha") String captcha,
                                            @Field("sid") String captchaSid);

    @FormUrlEncoded
    @POST("confirmInviteDs")
    Call<SimpleResult> confirmDataInvited(@Field("token") String token, @Field("confirmResponse") String confirmResponse);

    /**
     * complain_type and reportTime are ints and always sent. Note that timeType is the parameter
     * bound to reportTime.
     */
    @FormUrlEncoded
    @POST("createComplainBCCSV2")
    Call<GetCreateNewComplaintResult> createComplainBCCSV2(@Field("token") String token, @Field("complainId") String complainId,
                                                           @Field("complainerPhone") String complainerPhone, @Field("creator") String creator,
                                                           @Field("problemContent") String problemContent, @Field("reportCode") String reportCode,
                                                           @Field("user_type") String userType, @Field("dateBook") String dateBook,
                                                           @Field("timeBook") String timeBook, @Field("complainerName") String complainerName,
                                                           @Field("complainerAddress") String complainerAddress, @Field("provinceId") String provinceId,
                                                           @Field("districtId") String districtId, @Field("communId") String communId,
                                                           @Field("complain_type") int complain_type, @Field("fileContent") String fileContent,
                                                           @Field("errCode") String errCode, @Field("mdCode") String mdCode, @Field("reportTime") int timeType );

    /**
     * Posts to the same endpoint as the overload above but has no complain_type parameter. The
     * server then gets no such key at all, not a zero. The other overload always sends it, since
     * it is an int.
     */
    @FormUrlEncoded
    @POST("createComplainBCCSV2")
    Call<GetCreateNewComplaintResult> createComplainBCCSV2(@Field("token") String token, @Field("complainId") String complainId,
                                                           @Field("complainerPhone") String complainerPhone, @Field("creator") String creator,
                                                           @Field("problemContent") String problemContent, @Field("reportCode") String reportCode,
                                                           @Field("user_type") String userType, @Field("dateBook") String dateBook,
                                                           @Field("timeBook") String timeBook, @Field("complainerName") String complainerName,
                                                           @Field("complainerAddress") String complainerAddress, @Field("provinceId") String provinceId,
                                                           @Field("districtId") String districtId, @Field("communId") String communId,
                                                           @Field("fileContent") String fileContent, @Field("errCode") String errCode,
                                                           @Field("mdCode") String mdCode, @Field("reportTime") int timeType );

    @FormUrlEncoded
    @POST("createConfirmAppointment")
    Call<CreateAppointmentResult> createConfirmAppointment(@Field("token") String token,
                                                           @Field("areaCode") String areaCode,
                                                           @Field("address") String address,
                                                           @Field("confirmTimeFrom") String confirmTimeFrom,
                                                           @Field("confirmTimeTo") String confirmTimeTo,
                                                           @Field("confirmDate") String confirmDate);

    /**
     * packageDeclaration is sent under the key packId.
     */
    @FormUrlEncoded
    @POST("createGroupFmc")
    Call<SimpleResult> createGroupFmc(@Field("token") String token, @Field("account") String account,
                                      @Field("groupName") String groupName,
                                      @Field("packId") String packageDeclaration,
                                      @Field("otp") String otp);

    @FormUrlEncoded
    @POST("create-SmsOTP")
    Call<ConfigSmartOtpResponse> createSmsSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId,
                                                   @Field("msisdn") String isdn, @Field("publicKey") String publicKey);

    @FormUrlEncoded
    @POST("createTempOrderPre2Pos")
    Call<CreateTempOrderPre2PosResult> createTempOrderPre2Pos(@Field("token") String token,
                                                              @Field("isdn") String isdn,
                                                              @Field("package_code") String package_code,
                                                              @Field("type") String type,
                                                              @Field("service_id") String service_id,
                                                              @Field("vas_code") String vas_code,
                                                              @Field("cards") String cards,
                                                              @Field("name") String name,
                                                              @Field("birthday") String birthday,
                                                              @Field("idNo") String idNo,
                                                              @Field("place_of_idNo") String place_of_idNo,
                                                              @Field("date_of_idNo") String date_of_idNo,
                                                              @Field("front_img_idNo") String front_img_idNo,
                                                              @Field("back_img_idNo") String back_img_idNo,
                                                              @Field("add_id_idNo") String add_id_idNo,
                                                              @Field("contact_phone") String contact_phone,
                                                              @Field("ship_type") String ship_type,
                                                              @Field("ship_name") String ship_name,
                                                              @Field("ship_phone") String ship_phone,
                                                              @Field("ship_station") String ship_station,
                                                              @Field("ship_add") String ship_add,
                                                              @Field("ship_fee") String ship_fee,
                                                              @Field("card_pay") String card_pay,
                                                              @Field("total_fee") String total_fee,
                                                              @Field("calendar") String calendar,
                                                              @Field("payment_type") String payment_type,
                                                              @Field("isdn_bankplus") String isdn_bankplus,
                                                              @Field("bank_code") String bank_code,
                                                              @Field("transaction_id") String transaction_id,
                                                              @Field("payType") String payType,
                                                              @Field("bill_address") String bill_address);

    /**
     * checksum is posted exactly as the caller supplies it; this call builds nothing from the
     * other fields.
     */
    @FormUrlEncoded
    @POST("vnpay/createToken")
    Call<CreateTokenResult> createToken(@Field("isdn") String isdn, @Field("card_type") String cardType,
                                        @Field("token") String token, @Field("checksum") String checksum);

    @FormUrlEncoded
    @POST("delFMC")
    Call<SimpleResult> delFMC(@Field("token")String token, @Field("account") String account,
                              @Field("groupId") String groupId);

    /**
     * Wire keys come only from the annotations. The value passed as name goes out as sub_id, id_no
     * goes out as user_type, and feature_name goes out as featureName.
     */
    @FormUrlEncoded
    @POST("clearCardErrorV2")
    Call<SimpleResult> deleteError(@Field("token") String token, @Field("sub_id") String name,
                                   @Field("user_type") String id_no,
                                   @Field("captcha") String captcha, @Field("sid") String sid, @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String feature_name);

    /**
     * The value passed as registion_key is sent under network_device_id.
     */
    @FormUrlEncoded
    @POST("detailFilmV2")
    Call<DetailPhimResult> detailFilm(
            @Field("token") String token,
            @Field("video_id") String video_id,
            @Field("category_id") String category_id,
            @Field("type") String type,
            @Field("network_device_id") String registion_key,
            @Field("device_type") String device_type,
            @Field("part_id") String part_id
    );

    /**
     * The whole DataLogBusy object is the request body, so the converter set on the Retrofit
     * instance must be able to serialize it. Otherwise building the request fails.
     */
    @POST("detailLogApp")
    Call<SimpleResult> detailLogApp(@Body DataLogBusy data);

    @FormUrlEncoded
    @POST("detailServicePackage")
    Call<MVGetDetailPackageResponse> detailServicePackage(@Field("token") String token,
                                               @Field("resultType") String resultType,
                                               @Field("serviceType") String serviceType,
                                               @Field("packageCode") String packageCode,
                                               @Field("areaCode") String areaCode,
                                               @Field("telecomServiceId") String telecomServiceId,
                                               @Field("attachProductCode") String attachProductCode,
                                               @Field("attachTelService") String attachTelService);

    /**
     * The token travels as an HTTP header here, not as a form field as in most endpoints. Retrofit
     * leaves a header out when its value is null.
     */
    @FormUrlEncoded
    @POST("collection/displayMasterConfig")
    Call<FooterConfigResult> displayMasterConfig(
        @Header("token") String token,
        @Field("params") String params
    );

    @POST("collection/displayTabConfig")
    Call<TabConfigResult> displayTabConfig(
            @Header("token") String token,
            @Header("isdn") String isdn,
            @Body IdRequestBody iD);

    /**
     * Posts to omiOrder. type is an int and always sent; the remaining String fields are omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> dongTruocCuoc(@Field("token") String token,
                                                  @Field("type") int type,
                                                  @Field("cards") String cards,
                                                  @Field("isdn_bankplus") String isdn_bankplus,
                                                  @Field("bank_code") String bank_code,
                                                  @Field("total_fee") String total_fee,
                                                  @Field("payment_type") String payment_type,
                                                  @Field("chagePrePaid") String chagePrePaid,
                                                  @Field("isdn") String isdn,
                                                  @Field("idNo") String idNo,
                                                  @Field("contact_phone") String contact_phone,
                                                  @Field("ship_phone") String ship_phone);

    // Thông tin sim thẻ
    @FormUrlEncoded
    @POST("getcardinfo-v4")
    Call<GetCardInfoResult> getCardInfoV2(@Field("token") String token, @Field("serial") String serial, @Field("captcha") String captcha, @Field("sid") String sid,
                                          @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    @FormUrlEncoded
    @POST("authVqmm")
    Call<GameAuthenticationResult> getAuthVqmm(@Field("token") String token, @Field("game_id") String gameId);

    //Lấy thông tin cơ bản của thuê bao myviettel
    @FormUrlEncoded
    @POST("CoDinh2/getThongTinThueBao")
    Call<GetInfoCDResult> getAllInfo(@Field("token") String token);

    // Get captcha V4
    @FormUrlEncoded
    @POST("getCaptchaV4")
    Call<GetCaptchaResult> getCapChaV4(@Field("msisdn") String msisdn, @Field("deviceId") String deviceId, @Field("act") String act, @Field("versionApp") String versionApp, @Field("source") String source);

    /**
     * Sends only the session token, unlike getCapChaV4, which identifies the caller by msisdn and
     * deviceId instead.
     */
    @FormUrlEncoded
    @POST("getCaptcha")
    Call<GetCaptchaResult> getCaptcha(@Field("token") String token);

    // Lấy thông tin bảo hành
    @FormUrlEncoded
    @POST("exprireDeviceV2")
    Call<GetExpiredDeviceResult> getBaoHanh(@Field("token") String token, @Field("serial") String serial, @Field("captcha") String captcha, @Field("sid") String sid,
                                            @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String actionCode);

    @FormUrlEncoded
    @POST("viewEBillingDetail")
    Call<GetBillDetailResult> getBillDetail(@Field("token") String token, @Field("invoiceNo") String invoiceNo, @Field("issueDate") String issueDate);

    /**
     * No token field is sent here, so the invoice is identified only by invoiceNo, issueDate and
     * taxCode.
     */
    @FormUrlEncoded
    @POST("downloadSellBillingDetail")
    Call<DowloadEBillingDetailModel> downloadSellBillingDetail(@Field("fileType") String fileType, @Field("invoiceNo") String invoiceNo, @Field("issueDate") String issueDate,
                                                               @Field("taxCode") String taxCode);

    // Chi tiết cước
    @FormUrlEncoded
    @POST("getPreChargeDetail")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> getChargeDetailHomePhone(@Field("token") String webToken, @Field("type") String type, @Field("actionCode") String actionCode
            , @Field("fromTime") String fromTime, @Field("toTime") String toTime, @Field("offset") int offset, @Field("limit") int limit, @Field("otp") String otp
            , @Field("pin_code") String pinCode);

    // Lấy danh sách gói cước CTV có thể mua
    @FormUrlEncoded
    @POST("getListPackageCTV")
    Call<GetAdviceServiceResult> getAdviseService(@Field("token") String token);

    // Lấy danh sách gói cước có thể đổi
    @FormUrlEncoded
    @POST("omniGetChagePrepaids")
    Call<GetChagePrepaidsResult> getChagePrepaid(@Field("token") String token, @Field("product_code") String productCode);

    /**
     * This overload and the next one post to the same path but parse the reply into different
     * types. The Boolean parameters are boxed, so a null leaves that field out of the body rather
     * than sending "false".
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-otp-send-gift")
    Call<OTPCommonResult<Object>> getApiMediaOneGetOtpSendGift(@Field("token") String token, @Field("receiver") String receiver,
                                                               @Field("type") String type,@Field("actionCode") String actionCode,
                                                               @Field("isResetOtp") Boolean isResetOtp,@Field("isLogin") Boolean isLogin);

    /**
     * The shorter form sends only token and receiver. The type, actionCode and reset or login
     * flags are left out entirely.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-otp-send-gift")
    Call<SimpleResult> getApiMediaOneGetOtpSendGift(@Field("token") String token, @Field("receiver") String receiver);

    @FormUrlEncoded
    @POST("apiMediaOne/send-gift")
    Call<SimpleResult> getApiMediaOneSendGift(@Field("token") String gaToken, @Field("otp") String otp, @Field("receiver") String receiver, @Field("codeId") String codeId, @Field("pin_code") String pinCode);

    /**
     * Same path as the previous method. The only difference is the extra actionCode field, so the
     * overload chosen decides whether actionCode is sent at all.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/send-gift")
    Call<SimpleResult> getApiMediaOneSendGift(@Field("token") String gaToken, @Field("otp") String otp, @Field("receiver") String receiver, @Field("codeId") String codeId, @Field("pin_code") String pinCode,@Field("actionCode") String actionCode);

    /**
     * Shares its Java name with the next method but posts to a different path ("update" versus
     * "request"). The compiler picks between them by the ninth argument: an int reaches this one
     * and a String code reaches the other. Changing the argument type silently switches endpoints.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-update")
    Call<MVOrderReservation> getApiOrderReservationRequest(@Field("token") String token, @Field("id") String id
            , @Field("seat") String seat, @Field("date") String date, @Field("time") String time
            , @Field("full_name") String name, @Field("phone_number") String phone, @Field("content") String content
            , @Field("orderReservationsId") int orderReservationsId, @Field("airlineCardInfo") String airlineCardInfo);

    /**
     * New reservations go here, carrying a String code instead of the numeric orderReservationsId
     * used for updates.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-request")
    Call<MVOrderReservation> getApiOrderReservationRequest(@Field("token") String token, @Field("id") String id
            , @Field("seat") String seat, @Field("date") String date, @Field("time") String time
            , @Field("full_name") String name, @Field("phone_number") String phone, @Field("content") String content
            , @Field("code") String code, @Field("airlineCardInfo") String airlineCardInfo);

    /**
     * The wire names come from the annotations, so page is sent as startOffset and totalPoint as
     * endOffset. Primitive ints are always sent, so 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("get4GInvitationHistory")
    Call<Invitation4gHistoryModel> get4GInvitationHistory(@Field("token") String gaToken, @Field("startOffset") int page, @Field("endOffset") int totalPoint);

    @FormUrlEncoded
    @POST("get4GInvitationPolicy")
    Call<Invitation4gPolicyModel> get4GInvitationPolicy(@Field("token") String gaToken);

    @FormUrlEncoded
    @POST("getAccountRank")
    Call<AccountRankResult> getAccountRank(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("getAllowDataTet")
    Call<GetAllowDataTetResult> getAllowDataTet(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAllowDataEvent")
    Call<GetAllowDataTetResult> getAllowDataEvent(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAllLinkAcc")
    Call<AllDataAccModel> getAllLinkedAcc(@Field("token") String token);

    @FormUrlEncoded
    @POST("findShopByShopCodes")
    Call<GetNearestStores> findShopByShopCodes(@Field("token") String token, @Field("shop_codes") String shopCode);

    @POST("getListCard")
    Call<GroupCard> getAllCard();

    @FormUrlEncoded
    @POST("getAccountFeePdf")
    Call<SimpleObjectResult> getAccountFeePdf(@Field("token") String webToken, @Field("contractId") String contractId
            , @Field("billCycle") String billCycle);

    /**
     * Same path as the two-argument exitGroupDs below. This form adds the type field.
     */
    @FormUrlEncoded
    @POST("exitGroupDs")
    Call<SimpleResult> exitGroupDs(@Field("token") String token, @Field("ownerMsisdn") String ownerMsisdn, @Field("type") String type);

    @FormUrlEncoded
    @POST("getAccOfContract")
    Call<AccResult> getAccOffContract(@Field("token") String token, @Field("type") String type);

    /**
     * Omits type entirely, so the server sees only token and ownerMsisdn.
     */
    @FormUrlEncoded
    @POST("exitGroupDs")
    Call<SimpleResult> exitGroupDs(@Field("token") String token, @Field("ownerMsisdn") String ownerMsisdn);

    @POST("blockData")
    Call<BlockModemResult> getBlockModem(@Header("token") String token, @Body IdRequestBody idRequestBody);

    /**
     * Overloaded on the body type. Passing MVDataGetHomeHot selects this method and
     * MVDataGetPhimHot selects the next one, and both parse the reply as BlockDataHotResult.
     */
    @POST("blockData")
    Call<BlockDataHotResult> getBlockData(@Header("token") String token, @Body MVDataGetHomeHot mvDataGetHomeHot);

    @POST("blockData")
    Call<BlockDataHotResult> getBlockData(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);

    /**
     * Identical request shape to getBlockData with MVDataGetPhimHot. Only the method name differs.
     */
    @POST("blockData")
    Call<BlockDataHotResult> getBlockTV360(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);

    /**
     * Same body type as the movie blocks, but the reply is parsed as BlockIMuzikResult.
     */
    @POST("blockData")
    Call<BlockIMuzikResult> getBlockIMuzik(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);

    /**
     * The only blockData call without a token header.
     */
    @POST("blockData")
    Call<TinHayResult> getBlockDataTinHay(@Body IdRequestBody idRequestBody);

    @POST("blockData")
    Call<BlockAccountInfoResult> getBlockAccountInfo(@Header("token") String token,  @Body IdRequestBody idRequestBody);

    /**
     * Adds a version_app header to the other getBlockAccountInfo. A null version_app leaves that
     * header out.
     */
    @POST("blockData")
    Call<BlockAccountInfoResult> getBlockAccountInfo(@Header("token") String token,  @Header("version_app") String version_app, @Body IdRequestBody idRequestBody);

    @FormUrlEncoded
    @POST("findProblemV3")
    Call<GetComplaintsResult> findProblemV3(@Field("token") String token, @Field("fromDate") String fromDate, @Field("toDate") String toDate,
                                            @Field("status") String status, @Field("serviceType") String serviceType);

    @FormUrlEncoded
    @POST("getListGameBannerV2")
    Call<BannerGameResult> getBannerGame(@Field("token") String token);

    @FormUrlEncoded
    @POST("getChangePointInfo")
    Call<GetChangePointInfoResult> getChangePointInfo(@Field("token") String token, @Field("type") String type);

    /**
     * getSettingByKey is shared by every config lookup in this interface. The caller supplies the
     * key, and only the declared result type differs, so a key must be paired with the method
     * whose model matches its payload.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigKHDNResult> getConfigKHDN(@Field("key") String configKHDN);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigSimTrangResult> getConfigSimTrang(@Field("key") String configSimTrang);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigCmgsResult> getConfigCmgs(@Field("key") String configCmgs);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigMultiSimResult> getConfigMultiSim(@Field("key") String configMulSim);

    @FormUrlEncoded
    @POST("findShopByAreaCode")
    Call<GetListTransactionV2Result> findShopByAreaCode(@Field("token") String token, @Field("area") String areaCode);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigNotiVtidResponse> getConfigNotiVtid(@Field("key") String key);

    /**
     * typeFilter is a primitive and is always sent, while a null isHot or lang is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("wViewListFtthV3")
    Call<ChoosePakageModel> getChoosePackage(@Field("lang") String lang, @Field("isHot") String isHot, @Field("typeFilter") int typeFilter);

    @FormUrlEncoded
    @POST("wViewDetailFtth")
    Call<ChoosePackageDetailModel> getChoosePackageDetail(@Field("lang") String lang, @Field("slug") String slug);

    @FormUrlEncoded
    @POST("getListAccFixLine")
    Call<GetAccountFixLineResult> getAccountFixLine(@Field("token") String token);

    /**
     * The public key is sent as the form field publicKey, even though the parameter is named key.
     */
    @FormUrlEncoded
    @POST("get-config-SOTP")
    Call<ConfigSmartOtpResponse> getConfigSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId, @Field("publicKey") String key);

    /**
     * The longitude field is named "long" on the wire. That word is a Java keyword and cannot be a
     * parameter name, hence lon.
     */
    @FormUrlEncoded
    @POST("getAreaVmap")
    Call<AreaVMapResult> getAreaVmap(@Field("token") String token, @Field("lat") String lat, @Field("long") String lon);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigInviteResult> getConfigInvite(@Field("key") String key);

    @FormUrlEncoded
    @POST("authAppData")
    Call<MVTransaction> getAuthLanToa(@Field("token") String token);

    @FormUrlEncoded
    @POST("omniGetAreaByParentCode")
    Call<ListAreaResult> getAreaByParentCode(@Field("token") String token, @Field("parent_code") String parentCode);

    @FormUrlEncoded
    @POST("getContractDetail")
    Call<ContractDetailResult> getContractDetail(@Field("fileName") String fileName
            , @Field("custId") String custId, @Field("token") String token
            , @Field("customer") String customer, @Field("ship_phone") String ship_phone
            , @Field("appCode") String appCode, @Field("actionConsent") String actionConsent);

    /**
     * Takes no token, so store lookup by location needs no signed-in session. The longitude field
     * again uses the wire name "long".
     */
    @FormUrlEncoded
    @POST("findShopByLocate")
    Call<GetNearestStores> findShopByLocate(@Field("lat") String lat, @Field("long") String lng);

    @FormUrlEncoded
    @POST("getAccFmc")
    Call<GetAccFmcResult> getAccFmc(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAccountConfirmAppointment")
    Call<ConfirmAppointmentResult> getAccountConfirmAppointment(@Field("token") String token);

    @FormUrlEncoded
    @POST("addPointData")
    Call<SimpleResult> getAddPointData(@Field("token") String token, @Field("transId") String transId
            , @Field("sources") String sources);

    @FormUrlEncoded
    @POST("getAddressInfo")
    Call<AddressInfoResult> getAddressInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getBannerTabDataHome")
    Call<GetBannerTabDataHome> getBannerTabDataHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("blockRecommend")
    Call<BlockRecommendResponse> getBlockRecommend(@Field("token") String token, @Field("ManagementId") String managementId
            , @Field("accountType") String accountType);

    @FormUrlEncoded
    @POST("blockSMSBillInfo")
    Call<GetBlockSmsStatusResult> getBlockStatus(@Field("token") String token);

    /**
     * Sends the session token as a form field and separately carries an Authorization header. Both
     * are needed because they travel in different parts of the request.
     */
    @FormUrlEncoded
    @POST("coregame/v1/roll")
    Call<ChangeGiftResult> getChangeGift(@Field("token") String token, @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("getChangeLimitHistory")
    Call<HistoryChangeLimit> getChangeLimitHistory(@Field("token") String token, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("invCheckAccMyvt")
    Call<MVCheckAccMyViettel> getCheckAccMyViettel(@Field("token") String token, @Field("msisdnB") String msisdnB);

    @FormUrlEncoded
    @POST("checkValidIsdn")
    Call<MVCheckValidIsdnResponse> getCheckValidIsdn(@Field("token") String token);

    @FormUrlEncoded
    @POST("getClearCardErrorNoti")
    Call<GetClearCardErrorNotiResponse> getClearCardErrorNoti(@Field("token") String token);

    /**
     * Prices are sent as Strings exactly as the caller formats them. No numeric conversion happens
     * here, and no token is attached.
     */
    @FormUrlEncoded
    @POST("getComparePack")
    Call<CompareResult> getComparePack(@Field("firstPackCode") String firstPackCode
            , @Field("secondPackCode") String secondPackCode
            , @Field("firstPackPrice") String firstPackPrice
            , @Field("secondPackPrice") String secondPackPrice);

    @FormUrlEncoded
    @POST("getDetailReportV2")
    Call<ComplaintResult> getComplaintDetail(@Field("token") String token, @Field("reportId") String reportId);

    /**
     * The page value is always sent, because an int has no null.
     */
    @FormUrlEncoded
    @POST("findProblemV2")
    Call<GetComplaintsResult> getComplaints(@Field("token") String token, @Field("subid") String subid, @Field("user_type") String userType,
                                            @Field("page") int page);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigESimResponse> getConfigESim(@Field("key") String key);

    /**
     * version is sent as a form field, so a null value omits it rather than sending an empty
     * string.
     */
    @FormUrlEncoded
    @POST("getConfigFlashSale")
    Call<ConfigFlashSaleResult> getConfigFlashSale(@Field("token") String token, @Field("version") String version);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigInvoiceLookupResponse> getConfigInvoiceLookup(@Field("key") String key);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<SimpleResultModel> getConfigOnlineTicketNumber(@Field("key") String key);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigVideoCallResponse> getConfigVideoCallVTS(@Field("key") String key);

    @FormUrlEncoded
    @POST("getContentDefault")
    Call<ContentDefaultResult> getContentDefault(@Field("token") String token);

    /**
     * Same path as getContractFilePre2PostCts. This form sends no actionCode or appCode fields at
     * all.
     */
    @FormUrlEncoded
    @POST("getContractFilePre2Post")
    Call<GetContractFilePre2PostResult> getContractFilePre2Post(@Field("token") String token, @Field("recordCode") String recordCode
            , @Field("payBillMethod") String payBillMethod, @Field("promotionCode") String promotionCode
            , @Field("service_code") String servicePre, @Field("addressPrint") String addressPrint
            , @Field("notifyBillType") String notifyBillType, @Field("bill_address") String billingAddress
            , @Field("terms") String terms);

    /**
     * Differs from the previous method only by the trailing actionCode and appCode fields. The
     * overload chosen controls whether the server receives them.
     */
    @FormUrlEncoded
    @POST("getContractFilePre2Post")
    Call<GetContractFilePre2PostResult> getContractFilePre2PostCts(@Field("token") String token, @Field("recordCode") String recordCode
            , @Field("payBillMethod") String payBillMethod, @Field("promotionCode") String promotionCode
            , @Field("service_code") String servicePre, @Field("addressPrint") String addressPrint
            , @Field("notifyBillType") String notifyBillType, @Field("bill_address") String billingAddress
            , @Field("terms") String terms, @Field("actionCode") String actionCode, @Field("appCode") String appCode);

    /**
     * Several wire keys differ from the parameter names. recordCode takes regCode, reasonId takes
     * packageId, notify_bill_type takes selectedOptionBillId, and print_bill_detail takes
     * typePhoneDetail. All 17 values are Strings, so a null one is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("getContractFileSelfcareFixLine")
    Call<GetContractFilePre2PostResult> getContractFileSelfcareFixLine(
            @Field("recordCode") String regCode,
            @Field("internet") String internet,
            @Field("television") String television,
            @Field("combo") String combo,
            @Field("customer") String customer,
            @Field("telecomServiceId") String telecomServiceId,
            @Field("notify_bill_type") String selectedOptionBillId,
            @Field("print_bill_detail") String typePhoneDetail,
            @Field("ship_phone") String phoneShipping,
            @Field("ship_station") String shipAddress,
            @Field("ship_add") String shipAddressDetail,
            @Field("payment_address") String addressPayEachTime,
            @Field("print_address") String addressPaperBill,
            @Field("order_code") String orderCode,
            @Field("reasonId") String packageId,
            @Field("pay_method") String payMethod,
            @Field("email") String email);

    @FormUrlEncoded
    @POST("getContractFileStandard")
    Call<ContractResult> getContractFileStandard(
            @Field("token") String token,
            @Field("customer") String customer);

    /**
     * Both overloads post to the same path, and Java picks between them by arity. This one adds
     * recordCode, terms, transId, appCode and actionConsent to token and customer. The order code
     * goes out as recordCode.
     */
    @FormUrlEncoded
    @POST("getContractFileStandard")
    Call<ContractResult> getContractFileStandard(
            @Field("recordCode") String orderCode,
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("terms") String terms,
            @Field("transId") String transId,
            @Field("appCode") String appCode,
            @Field("actionConsent") String actionConsent);

    /**
     * The getSettingByKey path is shared with getIntroNFCConfig and getInviteCodeConfig. The key
     * passed in selects the setting, and each method fixes the model the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<CountryMessageConfigResult> getCountryMessageConfig(
            @Field("key") String key);

    /**
     * auto is the only boxed Integer in this form, and a null value omits it. Every other field is
     * a String, including the speeds, the signal strength and the lat/long positions.
     */
    @FormUrlEncoded
    @POST("createComplainBCCS")
    Call<GetCreateNewComplaintResult> getCreateComplaint(
            @Field("token") String token,
            @Field("complainerPhone") String complainerPhone,
            @Field("problemContent") String problemContent,
            @Field("complainId") String complainId,
            @Field("province") String province,
            @Field("district") String district,
            @Field("complainerAddress") String complainerAddress,
            @Field("precinct") String precinct,
            @Field("user_type") String user_type,
            @Field("cellId") String cellId,
            @Field("downloadSpeed") String downloadSpeed,
            @Field("uploadSpeed") String uploadSpeed,
            @Field("signalStrenth") String signalStrenth,
            @Field("networkType") String networkType,
            @Field("latPosition") String latPosition,
            @Field("longPosition") String longPosition,
            @Field("auto") Integer aUto,
            @Field("lac") String lac,
            @Field("creator") String creator,
            @Field("reportCode") String reportCode,
            @Field("timeBook") String timeBook,
            @Field("dateBook") String dateBook
    );

    @FormUrlEncoded
    @POST("getCurrentAddress")
    Call<BaseResponse> getCurrentAddress(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getMyCharge")
    Call<GetMyChargeResult> getCurrentPackage(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("CoDinh2/getCurrentPackage")
    Call<GetCurrentPackageCDResult> getCurrentPackageCD(
            @Field("token") String token,
            @Field("offerCode") String offerCode,
            @Field("promotionCode") String promotionCode);

    @FormUrlEncoded
    @POST("getCustPolicy")
    Call<GetCustPolicyModel> getCustPolicy(
            @Field("idNo") String idNo
            , @Field("idType") String idType);

    /**
     * The wire keys differ from the parameter names here: "use" carries from_date and "skip"
     * carries toDate. The server sees only the keys, so renaming a parameter changes nothing on
     * the wire, but swapping annotations does. This overload shares its path with the two longer
     * ones below and sends only these four keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("use") String from_date,
            @Field("limit") String limit,
            @Field("skip") String toDate
    );

    /**
     * The overloads are told apart by arity: this one takes 14 Strings and the next adds an int.
     * Here "skip" again binds toDate, and "cdt_id" binds codeAddSub.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("cdt_amount") String amountExcHangMuc,
            @Field("cdt_id") String codeAddSub,
            @Field("cdt_month") String month,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    /**
     * This has the same fields as the previous overload plus time_future. Because timeFuture is a
     * primitive int, it is always sent. A null String field here is dropped from the body by
     * Retrofit instead.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("cdt_amount") String amountExcHangMuc,
            @Field("cdt_id") String codeAddSub,
            @Field("cdt_month") String month,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type,
            @Field("time_future") int timeFuture
    );

    /**
     * This posts to the same path as getCustomerCode, but sends no cdt_amount, cdt_id or cdt_month
     * keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCodeCheckout(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    /**
     * Unlike getCustomerCode, skip comes before limit in the parameter list. Callers moving
     * between the two must reorder their arguments. The keys cdt and debit take the place of the
     * cdt_* keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCodeFixMobile(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("skip") String skip,
            @Field("limit") String limit,
            @Field("cdt") String cdt,
            @Field("debit") String debit,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("getCustomerInfoByIdNo")
    Call<MVGetCustomerInfoByIdNoResponse> getCustomerInfoByIdNo(
            @Field("token") String token,
            @Field("customerInfo") String customerInfo,
            @Field("type") String type,
            @Field("ship_add") String shipAddress,
            @Field("ship_station") String shipStationCode,
            @Field("sex") String sex,
            @Field("productCode") String productCode);

    @FormUrlEncoded
    @POST("getCustomerSubscriberList")
    Call<CustomerSubscriberListModel> getCustomerSubscriberList(
            @Field("token") String token);

    /**
     * This returns the raw ResponseBody, so the caller parses it itself and must close it.
     */
    @FormUrlEncoded
    @POST("getInfoFlashSaleEvent")
    Call<ResponseBody> getDataFlashSaleEvent(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getListDataGiftV3")
    Call<GetDataGiftListResult> getDataGiftList(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDataRemain")
    Call<GetDataRemainResult> getDataRemain(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDataRemainDs")
    Call<GetDataRemainDsResult> getDataRemainDs(
            @Field("token") String token);

    /**
     * This posts to the same getDataRemain path as getDataRemain, but maps the reply onto a
     * different model.
     */
    @FormUrlEncoded
    @POST("getDataRemain")
    Call<DataPackageViewAccInfoModel> getDataRemainNew(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDetailMmmsqtNew")
    Call<PromotionDetailResponse> getDetailMmmsqtNew(
            @Field("token") String token,
            @Field("code") String code);

    @FormUrlEncoded
    @POST("getDetailPolicy")
    Call<MVDetailPolicy> getDetailPolicy(
            @Field("id") String id);

    @FormUrlEncoded
    @POST("detailServicePackage")
    Call<DetailPackageResult> getDetailServicePackage(
            @Field("areaCode") String areaCode,
            @Field("resultType") String resultType,
            @Field("packageCode") String packageCode,
            @Field("telecomServiceId") String telecomServiceId);

    @FormUrlEncoded
    @POST("findDetailTaskSingle")
    Call<MVOrderDetailNewResult> getDetailTaskSingle(
            @Field("token") String token,
            @Field("order_code") String orderCode);

    /**
     * This adds msisdn and otp to the two-field form above and posts to the same path.
     */
    @FormUrlEncoded
    @POST("findDetailTaskSingle")
    Call<MVOrderDetailNewResult> getDetailTaskSingle(
            @Field("token") String token,
            @Field("order_code") String orderCode,
            @Field("msisdn") String msisdn,
            @Field("otp") String otp);

    /**
     * provinceCode goes out under the key provinceId.
     */
    @FormUrlEncoded
    @POST("getDistrictComplain")
    Call<GetDistrictResult> getDistricts(
            @Field("token") String token
            , @Field("provinceId") String provinceCode);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<DocsDetailResponse> getDocsDetail(
            @Field("token") String token,
            @Field("msisdn") String msisdn,
            @Field("order_code") String orderCode);

    @FormUrlEncoded
    @POST("downloadEBillingDetail")
    Call<DowloadEBillingDetailModel> getDowload(
            @Field("fileType") String fileType,
            @Field("invoiceNo") String invoiceNo,
            @Field("issueDate") String issueDate,
            @Field("account") String account);

    @FormUrlEncoded
    @POST("simVerify/getEarnedPointInviteHistory")
    Call<EarnedPointInviteHistoryResponse> getEarnedPointInviteHistory(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFeatureGroupV3")
    Call<MVTienIchResponseV3> getFeatureGroupV3(
            @Field("token") String token,
            @Field("accountType") int accountType,
            @Field("code") String code);

    /**
     * This uses the same path as getFeatureGroupV3, with an extra mod field and a different
     * response model.
     */
    @FormUrlEncoded
    @POST("getFeatureGroupV3")
    Call<FeatureProfileResponse> getFeatureProfile(
            @Field("token") String token,
            @Field("accountType") int accountType,
            @Field("code") String code,
            @Field("mod") String mod);

    @FormUrlEncoded
    @POST("getFeaturesV2")
    Call<TienIchSupportCustomerResponse> getFeaturesV2(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("tranferMoneyFee")
    Call<FeeChuyenTienResult> getFeeChuyenTien(
            @Field("token") String token,
            @Field("amount") String amount);

    @FormUrlEncoded
    @POST("getFeeOrderEsim")
    Call<FeeOrderEsimResult> getFeeOrderEsim(
            @Field("token") String token,
            @Field("type") String type,
            @Field("isdn") String isdn

    );

    @FormUrlEncoded
    @POST("getFmcGroup")
    Call<GetFmcGroupResult> getFmcGroup(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFmcGroupV2")
    Call<GetFmcGroupResult> getFmcGroupV2(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFmcHistoryInv")
    Call<GetFmcHistoryInvResult> getFmcHistoryInv(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("getFmcPackbuyData")
    Call<GetFmcPackbuyDataResult> getFmcPackbuyData(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("searchGameByName")
    Call<GameSearchResponse> getGameSearch(
            @Field("token") String token,
            @Field("keyword") String keyword);

    /**
     * The "code" key carries modelID and "featureName" carries packageId. Both captcha fields go
     * out as separate keys alongside sid.
     */
    @FormUrlEncoded
    @POST("checkPriceDeviceV2")
    Call<GetPriceDeviceResult> getGia(
            @Field("token") String token,
            @Field("code") String modelID,
            @Field("captcha") String captcha,
            @Field("sid") String sid,
            @Field("googleCaptcha") String googleCaptcha,
            @Field("featureName") String packageId
    );

    /**
     * Authorization travels as an HTTP header, while token goes in the form body. Retrofit skips a
     * null header value, so the request would then go out without Authorization.
     */
    @FormUrlEncoded
    @POST("coregame/v1/getGiftInfo")
    Call<GiftInfoResult> getGiftInfo(
            @Field("token") String token,
            @Header("Authorization") String authentication
    );

    @FormUrlEncoded
    @POST("getGroupComplain")
    Call<GetGroupServiceResult> getGroupComplain(
            @Field("token") String token,
            @Field("user_type") String user_type
    );

    /**
     * complain_type is a primitive int and is always sent. Use the two-argument overload to leave
     * it out.
     */
    @FormUrlEncoded
    @POST("getGroupComplain")
    Call<GetGroupServiceResult> getGroupComplain(
            @Field("token") String token,
            @Field("user_type") String user_type,
            @Field("complain_type") int complain_type
    );

    @FormUrlEncoded
    @POST("getUsageLimit")
    Call<GetHanMucResult> getHanMuc(
            @Field("token") String token);

    /**
     * The date range goes out under the keys "from" and "to", not fromDate and toDate as in
     * getHistoryChangeBillType.
     */
    @FormUrlEncoded
    @POST("getHistoryChagerCard")
    Call<GetHistoryChagerCardResult> getHisChagerCard(
            @Field("token") String token,
            @Field("from") String from_date,
            @Field("to") String toDate
    );

    /**
     * pageNo and pageSize are primitives and are always sent. There is no null value that omits
     * them.
     */
    @FormUrlEncoded
    @POST("getHistoryBuyPincode")
    Call<HistoryPincodeResult> getHistoryBuyPincode(
            @Field("token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("getHistoryBuyPincodeV2")
    Call<HistoryPincodeV2Result> getHistoryBuyPincodeV2(
            @Field("token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("getHistoryChangeBillType")
    Call<HistoryResponse> getHistoryChangeBillType(
            @Field("token") String token,
            @Field("fromDate") String from_date,
            @Field("toDate") String toDate
    );

    /**
     * state is Integer and is dropped when null. isCheck is a primitive boolean, so it is always
     * sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("getHistoryConfirmAppointment")
    Call<HistoryAppointmentResult> getHistoryConfirmAppointment(
            @Field("token") String token,
            @Field("state") Integer state,
            @Field("fromDate") String from_date,
            @Field("toDate") String toDate,
            @Field("isCheck") boolean isCheck);

    /**
     * page and page_size are Integer, so passing null leaves them out of the form. type is a
     * primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("getHistoryGiftV3")
    Call<ListTranferMoneyHisResult> getHistoryGift(
            @Field("token") String token,
            @Field("type") int
                    type
            , @Field("page") Integer page
            , @Field("page_size") Integer pageSize
            , @Field("from_date") String fromDate
            , @Field("to_date") String toDate
    );

    /**
     * This overloads getHistoryGift by arity, but it hits a different path and returns
     * HistoryGiftResult. The other overload posts to getHistoryGiftV3 with a type code.
     */
    @FormUrlEncoded
    @POST("coregame/v1/getHistoryGift")
    Call<HistoryGiftResult> getHistoryGift(
            @Field("token") String token,
            @Header("Authorization") String authentication,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("invitePostPaid/getInviteHistory")
    Call<HistoryInvitePostPaidModel> getHistoryInvitePostPaid(
            @Field("token") String token,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("status") String status
    );

    @FormUrlEncoded
    @POST("getHomeNotificationNumber")
    Call<SimpleObjectResult> getHomeNotificationNumber(@Field("token") String token);

    /**
     * This is a GET that sends the subscriber number in the msisdn header instead of a token
     * field. A null msisdn sends no header.
     */
    @GET("product/v1/homepage")
    Call<HomeResponse> getHomePage(@Header("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("modem/getHomeWifiSsid")
    Call<HomeWifiSsidResult> getHomeWifiSsid(
            @Field("token") String token,
            @Field("serial") String id_seri,
            @Field("mac") String Mac,
            @Field("hangSX") String type_modem);

    @FormUrlEncoded
    @POST("getListHotTagsByCategory")
    Call<HotTagResponse> getHotTag(
            @Field("token") String token,
            @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getInfoCustomerAffected")
    Call<MVInfoCustomerAffected> getInfoCustomerAffected(
            @Field("token") String token,
            @Field("account") String account
    );

    /**
     * isSupportNFCDevice is an int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("switchtelecom/getInfoIsdn")
    Call<InfoIsdnCMGSResponse> getInfoIsdn(
            @Field("isdn") String isdn,
            @Field("isSupportNFCDevice") int isSupportNFCDevice);

    /**
     * The converter reads the full generic type ModemResult<ArrayList<ConnectDeviceResult>> from
     * this signature. Making it a raw type would lose the list's element type during parsing.
     */
    @FormUrlEncoded
    @POST("modem/info")
    Call<ModemResult<ArrayList<ConnectDeviceResult>>> getInfoModem(
            @Field("token") String token,
            @Field("serial") String id_seri,
            @Field("hangSX") String hangSX,
            @Field("deviceMac") String deviceMac,
            @Field("deviceBandType") String deviceBandType
    );

    @FormUrlEncoded
    @POST("getInfoPurchasedPincode")
    Call<InfoPhoneCardModel> getInfoPurchasedPincode(@Field("tran_id") String tran_id);

    @FormUrlEncoded
    @POST("getInfoSubRegister")
    Call<InfoSubResponse> getInfoSubRegister(@Field("token") String token
            , @Field("flash_sale_id") String code);

    @FormUrlEncoded
    @POST("getInfoUser")
    Call<UserInfoResult> getInfoUser(
            @Field("token") String token
    );

    /**
     * This sends the same getInfoUser request as getInfoUser; only the model the reply is parsed
     * into differs.
     */
    @FormUrlEncoded
    @POST("getInfoUser")
    Call<UserResponse> getInfoUserCMND(
            @Field("token") String token
    );

    @POST("getIntroFmc")
    Call<GetIntroFmcModel> getIntroFmc(
    );

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<IntroNFCConfigResponse> getIntroNFCConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("getInviteApp")
    Call<FilmInviteResult> getInviteApp(
            @Field("token") String token,
            @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<InviteCodeConfigResponse> getInviteCodeConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("simVerify/getInviteHistory")
    Call<InviteHistoryResponse> getInviteHistory(
            @Field("token") String token);

    @POST("getSingleSellBillingV2")
    Call<InvoiceResult> getInvoiceResultByRetail(
            @Query("invoiceNo") String invoiceNo,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("reservationCode") String orderCode);

    @POST("getLinkedAcc")
    @FormUrlEncoded
    Call<AccResult> getLinkedAcc(@Field("token") String token);

    @POST("multisim/getListRecord")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecord(@Field("token") String token);

    /**
     * This and the next two getListRecordBuySim variants all post to the same path. The V3 and V4
     * suffixes name the field set, not the server path. Only getListRecordBuySimV2 reaches a
     * different path.
     */
    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimV3(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("objectType") String objectType);

    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySim(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo);

    /**
     * Only this variant adds traceId, and it maps to a different result class than the other
     * getListRecordBuySim calls.
     */
    @POST("getListRecordBuySimV2")
    @FormUrlEncoded
    Call<GetRecordsPre2PosNewResult> getListRecordBuySimV2(@Field("type") int type, @Field("reasonId") String reasonId, @Field("traceId") String traceId, @Field("idNo") String idNo);

    /**
     * Retrofit converts boolean fields with String.valueOf, so consent is sent as "true" or
     * "false".
     */
    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimCmgs(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("consent") boolean consent);

    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimV4(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("objectType") String objectType, @Field("consent") boolean consent);

    /**
     * This path has no leading slash, so it resolves under the base URL. Retrofit requires that
     * base URL to end in "/", or the last segment would be replaced.
     */
    @POST("coregame/v1/getListGameHot")
    @FormUrlEncoded
    Call<GameHotResult> getListGameHot(@Field("token") String token);

    @POST("getListBannerV2")
    @FormUrlEncoded
    Call<ListBannerResult> getListBanner2(@Field("token") String token, @Field("category_id") String category_id);

    @POST("getListCategory")
    @FormUrlEncoded
    Call<ListCategoryResult> getListVideoCategory(@Field("token") String token);

    @POST("getListVideoV2")
    @FormUrlEncoded
    Call<GetListVideoByTypeResult> getListVideoByType(
            @Field("token") String token,
            @Field("category_id") String category_id,
            @Field("type") String type,
            @Field("limit") int limit,
            @Field("offset") int offset);

    /**
     * The same path and fields are declared three times, differing only in the response class Gson
     * deserializes into. The caller must pick the method whose result type matches the response
     * for the actionCode it sends. The Java names fromTime and toTime go on the wire as "month"
     * and "year".
     */
    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosDetailInLandResult> getMbPosHomePhoneDetailInLand(@Field("token") String token,
                                                               @Field("deviceId") String deviceId,
                                                               @Field("deviceName") String deviceName,
                                                               @Field("offset") int offset,
                                                               @Field("limit") int limit,
                                                               @Field("month") int fromTime,
                                                               @Field("year") int toTime,
                                                               @Field("actionCode") String actionCode,
                                                               @Field("itemId") String itemId,
                                                               @Field("otp") String tokenOTP,
                                                               @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosSmsChargeResult> getMbPosHomePhoneSms(@Field("token") String token,
                                                         @Field("deviceId") String deviceId,
                                                         @Field("deviceName") String deviceName,
                                                         @Field("offset") int offset,
                                                         @Field("limit") int limit,
                                                         @Field("month") int fromTime,
                                                         @Field("year") int toTime,
                                                         @Field("actionCode") String actionCode,
                                                         @Field("itemId") String itemId,
                                                         @Field("otp") String tokenOTP,
                                                         @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosTotalFeeResult> getMbPosHomePhoneVasFee(@Field("token") String token,
                                                           @Field("deviceId") String deviceId,
                                                           @Field("deviceName") String deviceName,
                                                           @Field("offset") int offset,
                                                           @Field("limit") int limit,
                                                           @Field("month") int fromTime,
                                                           @Field("year") int toTime,
                                                           @Field("actionCode") String actionCode,
                                                           @Field("itemId") String itemId,
                                                           @Field("otp") String tokenOTP,
                                                           @Field("pin_code") String pin_code);

    /**
     * The parameter item is sent as accType, as it is in getListSubjectComplain below.
     */
    @POST("getListComplain")
    @FormUrlEncoded
    Call<GetTopicsResult> getListComplain(@Field("accType") String item);

    @POST("getSubjectComplain")
    @FormUrlEncoded
    Call<GetTopicsResult> getListSubjectComplain(@Field("accType") String item);

    @POST("getListCancelComplain")
    Call<ListCancelComplainResult> getListCancelComplain();

    @POST("getListBank")
    @FormUrlEncoded
    Call<GetBankResults> getListBank(@Field("token") String token);

    /**
     * month and year are ints sent as decimal text, for example 3 and 2024 become "3" and "2024".
     */
    @POST("getPosTotalFeeV4")
    @FormUrlEncoded
    Call<MbPosTotalFeeV2Result> getMbPosTotalFeeV2(@Field("token") String token,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("deviceName") String deviceName,
                                                   @Field("month") int month,
                                                   @Field("year") int year);

    @POST("getListLinker")
    @FormUrlEncoded
    Call<AccountLinkedResult> getListAccountLinked(@Field("token") String token);

    /**
     * Paging here uses pageNum rather than an offset, so callers pass a page index, not an item
     * count.
     */
    @POST("getEBilling")
    @FormUrlEncoded
    Call<SearchBillResult> getListBillResult(@Field("token") String token,
                                             @Field("startDate") String startDate,
                                             @Field("endDate") String endDate,
                                             @Field("type") String type,
                                             @Field("limit") int limit,
                                             @Field("pageNum") int pageNum);

    @POST("getListWordsBlocked")
    Call<WordBlockedResult> getListWordsBlocked();

    /*TAB GAME*/
    @POST("coregame/v1/getFeatureTabGame")
    @FormUrlEncoded
    Call<FeatureTapGameResult> getListFeatureTabGame(@Field("token") String token);

    @POST("omiFixServiceUsed")
    @FormUrlEncoded
    Call<GetListUsingServiceModel> getLstServiceUsed(@Field("token") String token);

    //    get main invite friend
    @POST("spread/service")
    @FormUrlEncoded
    Call<InviteCodeServiceResult> getItemServiceInvite(@Field("token") String token);

    /**
     * Only this method sets a header. The Authorization value is sent exactly as passed, so any
     * "Bearer " prefix must already be in bearerToken.
     */
    @POST("coregame/v1/invtFriend")
    @FormUrlEncoded
    Call<SimpleResult> getInvtFriend(@Field("token") String token,
                                           @Field("frsMsisdn") String frsMsisdn,
                                           @Header("Authorization") String bearerToken);

    /*API MVNB*/
    @POST("omiGetTags")
    @FormUrlEncoded
    Call<GetListTagResult> getListTags(@Field("token") String token);

    @POST("khdn/getListSubOrderData")
    @FormUrlEncoded
    Call<ListSubOrderKHDNResult> getListSubOrderData(@Field("orderCode") String orderCode, @Field("traceId") String traceId);

    @POST("khdn/omiListOrder")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderKhdn(@Field("token") String token, @Field("fromDate") String fromDate,
                                           @Field("toDate") String toDate, @Field("status") String status);

    @POST("getListHotPackages")
    @FormUrlEncoded
    Call<GetPromotionDataUssdResult> getListHotPackages(@Field("token") String token);

    /**
     * offset comes before limit here, while getListVideoByType and getLuckyMoneyGetCards take
     * limit first. Both are ints, so swapped arguments still compile.
     */
    @POST("getListMoviesByCollection")
    @FormUrlEncoded
    Call<GetListMoviesByCollectionResult> getListMoviesByCollection(@Field("token") String token, @Field("category_id") String category_id,
                                                                    @Field("collection_id") String collection_id,
                                                                    @Field("offset") int offset, @Field("limit") int limit);

    @POST("getListGameByCategoryV2")
    @FormUrlEncoded
    Call<ListGameByCate> getListGameByCate(@Field("token") String token);

    /**
     * getSettingByKey is declared three times, here and for getMaxGroupVtid and
     * getMessageResponse. Each binds the same request to a different response class, so the key
     * sent should match the shape that class expects.
     */
    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<EnableNotifyVtidResponse> getIsEnableNotify(@Field("key") String key);

    @POST("getListMCA")
    @FormUrlEncoded
    Call<MissingCallResult> getListMissingCall(@Field("token") String token);

    @POST("getListChangePackage")
    @FormUrlEncoded
    Call<GetListPackResult> getListPackCD(@Field("token") String token);

    @POST("getListInvtDevice4g")
    @FormUrlEncoded
    Call<SuggestInviteDevice4gResult> getListInvtDevice4g(@Field("token") String token, @Field("listMsisdn") String phoneList);

    @POST("omiSearchSimV2")
    Call<ListNumberResult> getListNumberV2(@Body RequestBody requestBody);

    @POST("getListPriceNoLogin")
    Call<ListPriceModel> getListPriceNoLogin();

    /**
     * The same path is declared three times with identical fields; only the deserialized result
     * type differs. Unlike the V3 variants, fromTime and toTime are sent as Strings under their
     * own names, and totalChargeGtZero and isNew are ints sent as decimal text.
     */
    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosDetailInLandResult> getMbPosDetailInLand(@Field("token") String token,
                                                          @Field("deviceId") String deviceId,
                                                          @Field("deviceName") String deviceName,
                                                          @Field("offset") int offset,
                                                          @Field("limit") int limit,
                                                          @Field("actionCode") String actionCode,
                                                          @Field("itemId") String itemId,
                                                          @Field("otp") String tokenOTP,
                                                          @Field("totalChargeGtZero") int totalChargeGtZero,
                                                          @Field("fromTime") String fromTime,
                                                          @Field("toTime") String toTime,
                                                          @Field("isNew") int isNew,
                                                          @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosTotalFeeResult> getMbPosVasFee(@Field("token") String token,
                                                @Field("deviceId") String deviceId,
                                                @Field("deviceName") String deviceName,
                                                @Field("offset") int offset,
                                                @Field("limit") int limit,
                                                @Field("actionCode") String actionCode,
                                                @Field("itemId") String itemId,
                                                @Field("otp") String tokenOTP,
                                                @Field("totalChargeGtZero") int totalChargeGtZero,
                                                @Field("fromTime") String fromTime,
                                                @Field("toTime") String toTime,
                                                @Field("isNew") int isNew,
                                                @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosSmsChargeResult> getMbPosSms(@Field("token") String token,
                                                @Field("deviceId") String deviceId,
                                                @Field("deviceName") String deviceName,
                                                @Field("offset") int offset,
                                                @Field("limit") int limit,
                                                @Field("actionCode") String actionCode,
                                                @Field("itemId") String itemId,
                                                @Field("otp") String tokenOTP,
                                                @Field("totalChargeGtZero") int totalChargeGtZero,
                                                @Field("fromTime") String fromTime,
                                                @Field("toTime") String toTime,
                                                @Field("isNew") int isNew,
                                                @Field("pin_code") String pin_code);

    /**
     * Retrofit hands Gson the full parameterized return type, so the nested ModemWifiResult is
     * deserialized as the element type rather than as raw maps.
     */
    @POST("modem/list")
    @FormUrlEncoded
    Call<ModemResult<ModemWifiResult>> getListModem(@Field("token") String token);

    @POST("getListPackageFlashSale")
    @FormUrlEncoded
    Call<FlashSaleModel> getListPackageFlashSale(
            @Field("token") String token,
            @Field("type") String type,
            @Field("flash_sale_id") String flash_sale_id

    );

    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<MaxGroupVtidResponse> getMaxGroupVtid(@Field("key") String key);

    /**
     * omiListOrderV3 is also used by getListOrderV2 with a different field set. Changing one
     * method's fields does not affect the other.
     */
    @POST("omiListOrderV3")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderNotFinished(@Field("token") String token, @Field("status") String status,
                                               @Field("serviceType") String serviceType);

    /**
     * This sends the same fields as getListPackage but under the khdn/ prefix, which resolves
     * below the base URL path.
     */
    @POST("khdn/omiGetProductPackage")
    @FormUrlEncoded
    Call<ListPackageResult> getListPackageKHDN(@Field("token") String token, @Field("type") int type, @Field("telecomServiceId") int telecomServiceId, @Field("isdn") String isdn, @Field("package_type") int package_type, @Field("is_hot") int is_hot);

    @POST("getListCDTByPackageCode")
    @FormUrlEncoded
    Call<ListPrepaidResult> getListCDTByPackageCode(@Field("token") String token, @Field("pack_code") String pack_code);

    /**
     * The result class is written fully qualified because it is not imported at the top of this
     * file.
     */
    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse> getMessageResponse(@Field("key") String key);

    @POST("getCardsV3")
    @FormUrlEncoded
    Call<CardLixiModelResult> getLuckyMoneyGetCards(@Field("token") String token,
                                                    @Field("limit") int limit,
                                                    @Field("offset") int offset,
                                                    @Field("keyword") String keyword);

    /**
     * Paging values are Strings here and the field is "skip" rather than "offset". The caller must
     * format the numbers itself.
     */
    @POST("getListVoucherHot")
    @FormUrlEncoded
    Call<MVGetHotDiscountProductResponse> getListVoucherHot(@Field("limit") String limit,
                                                            @Field("skip") String skip);

    @POST("getListPayMethodV2")
    @FormUrlEncoded
    Call<ListPayMethodResultV2> getListPayMethodV2(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount,
            @Field("package") String packageCode
    );

    /**
     * This and getListPayMethod post to the same path. This one adds the package field, and the
     * version below omits it entirely.
     */
    @POST("getListPayMethod")
    @FormUrlEncoded
    Call<ListPayMethodResult> getListPayMethodPackage(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount,
            @Field("package") String packageCode
    );

    @POST("getListPayMethod")
    @FormUrlEncoded
    Call<ListPayMethodResult> getListPayMethod(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount);

    /**
     * This adds vas_type and cus_type to the getListPackage fields and posts to the V2 path with
     * its own result class.
     */
    @POST("omiGetProductPackageV2")
    @FormUrlEncoded
    Call<ListPackageV2Result> getListPackageV2(
            @Field("token") String token, @Field("type") int type,
            @Field("telecomServiceId") int telecomServiceId, @Field("isdn") String isdn,
            @Field("vas_type") String vas_type, @Field("package_type") int package_type,
            @Field("is_hot") int is_hot, @Field("cus_type") int cus_type);

    /**
     * is_hot and package_type are ints, so a caller cannot omit them. A zero is always sent.
     */
    @POST("omiGetProductPackage")
    @FormUrlEncoded
    Call<ListPackageResult> getListPackage(@Field("token") String token, @Field("type") int type,
                                           @Field("telecomServiceId") int telecomServiceId,
                                           @Field("isdn") String isdn,
                                           @Field("package_type") int package_type,
                                           @Field("is_hot") int is_hot);

    @POST("getListPricePincode")
    @FormUrlEncoded
    Call<PincodePriceResult> getListPricePincode(@Field("token") String token);

    @POST("getListVasCD")
    @FormUrlEncoded
    Call<GetListPackResult> getListVasCD(@Field("token") String token, @Field("version") String version);

    @POST("omiListOrders")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrder(@Field("token") String token);

    @POST("omiListOrders")
    @FormUrlEncoded
    Call<OrderRequest> getListOrderRequest(@Field("token") String token);

    @POST("getListCDTByAcc")
    @FormUrlEncoded
    Call<GetListCDTByAccResult> getListCDTByAcc(@Field("token") String token, @Field("list_account") String account);

    /**
     * This shares a path with getListCDTByAcc but sends no list_account field. Its result class is
     * fully qualified because it shares a simple name with the imported GetListCDTByAccResult from
     * another package.
     */
    @POST("getListCDTByAcc")
    @FormUrlEncoded
    Call<com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult> getListCDTByAccv2(@Field("token") String token);

    @POST("omiListOrderV3")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderV2(@Field("token") String token, @Field("msisdn") String msisdn,
                                         @Field("otp") String otp,
                                         @Field("fromDate") String fromDate,
                                         @Field("toDate") String toDate,
                                         @Field("status") String status);

    /**
     * This is the only order list call without a token field. It identifies the caller by msisdn
     * and otp.
     */
    @POST("omiListOrderV4")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderV4(
            @Field("order_code") String order_code,
            @Field("msisdn") String msisdn,
            @Field("otp") String otp,
            @Field("serviceType") String serviceType,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("status") String status,
            @Field("actionCode") String actionCode);

    @POST("getListAccByISDN")
    @FormUrlEncoded
    Call<GetListAccByISDNResult> getListAccByISDN(@Field("token") String token);

    /**
     * Despite its V2 name, this posts to getListAccByPhone, while the method below posts to
     * getListAccByPhoneV2. The two also take isCommon and featureCode in a different Java argument
     * order.
     */
    @POST("getListAccByPhone")
    @FormUrlEncoded
    Call<OTPCommonResult> getListAccByPhoneV2(@Field("phone") String phone,
                                              @Field("otp") String otp,
                                              @Field("isCommon") String isCommon,
                                              @Field("featureCode") String featureCode
    );

    @POST("getListAccByPhoneV2")
    @FormUrlEncoded
    Call<OTPCommonResult> getListAccByPhoneV2New(@Field("phone") String phone,
                                                 @Field("otp") String otp,
                                                 @Field("featureCode") String featureCode,
                                                 @Field("isCommon") String isCommon
    );

    @POST("invitePostPaid/getListInviteSuggested")
    @FormUrlEncoded
    Call<InviteSuggestModel> getListInviteSuggest(@Field("token") String token,
                                                    @Field("listPhoneNum") String listPhoneNum);

    /**
     * The Java parameter name listPhoneNum is misleading; the value is sent as "isdn".
     */
    @POST("invitePostPaid/getListPostPaidPackage")
    @FormUrlEncoded
    Call<ListPostPaidPackageModel> getListPostPaidPackage(@Field("token") String token,
                                                          @Field("isdn") String listPhoneNum);

    @POST("getKeywordsHot")
    @FormUrlEncoded
    Call<KeywordsHotResult> getKeywordsHot(@Field("token") String token);

    @POST("getKeywordHot")
    @FormUrlEncoded
    Call<GetKeywordHotResult> getKeywordHot(@Field("type") String type);

    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("areaCode") String areaCode,
                                                                      @Field("serviceType") String serviceType,
                                                                      @Field("productCode") String productCode);

    /**
     * This is the one-argument overload of the same endpoint. Only areaCode is sent; no token or
     * service filters go in the body.
     */
    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("areaCode") String areaCode);

    /**
     * This overload and the three-String one above both take only Strings, with areaCode last here
     * but first there. Swapping argument order compiles and silently sends values under the wrong
     * field names.
     */
    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("token") String token,
                                                                      @Field("serviceType") String serviceType,
                                                                      @Field("productCode") String productCode,
                                                                      @Field("areaCode") String areaCode);

    @POST("getListSharePackage")
    @FormUrlEncoded
    Call<GetListSharingPackageResult> getListSharePackage(@Field("packageCode") String packageCode, @Field("token") String token);

    @POST("getListBandwidthPackage")
    @FormUrlEncoded
    Call<BlockBandWidthPackageResult> getListBandwidthPackage(@Field("token") String token);

    /**
     * The Java parameters startDate and endDate are sent as fromDate and toDate.
     */
    @POST("getListVoucher")
    @FormUrlEncoded
    Call<VoucherResult> getListVoucher(@Field("token") String token,
                                       @Field("fromDate") String startDate,
                                       @Field("toDate") String endDate);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segments in the base URL are dropped. Every other endpoint here is relative and keeps the
     * base path. Removing or adding the slash changes which URL is hit.
     */
    @POST("/socialsell/history")
    @FormUrlEncoded
    Call<ListSocialSellResult> getListSocialSell(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("status") int status,
            @Field("token") String token
    );

    /**
     * Paths have no leading slash, so Retrofit resolves each one under the base URL's path, and
     * prefixed paths such as "myvt/" or "khdn/" go one level below it. A leading slash would drop
     * the base path. Each returned Call can be executed only once, so clone it to retry. Form
     * fields are percent-encoded by Retrofit, so callers pass raw text.
     */
    @FormUrlEncoded
    @POST("getInviteApp")
    Call<MyClipInviteResult> getMyClipInvite(@Field("token") String token,
                                             @Field("category_id") String category_id,
                                             @Field("os_type") String os_type);

    @FormUrlEncoded
    @POST("searchVideoByName")
    Call<PhimSearchResponse> getPhimSearch(@Field("token") String token,
                                           @Field("category_id") String category_id,
                                           @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("getListMovieCollections")
    Call<PhimSettingResponse> getPhimSetting(@Field("token") String token,
                                             @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getMoviesHome")
    Call<FilmHomeResult> getMoviesHome(@Field("token") String token,
                                       @Field("category_id") String category_id);

    /**
     * lat and lng are Strings, so they go out exactly as the caller formatted them. offset and
     * limit page the store list.
     */
    @FormUrlEncoded
    @POST("getNearestStores")
    Call<GetNearestStores> getNearestStores(@Field("token") String token,
                                            @Field("lat") String lat,
                                            @Field("lng") String lng,
                                            @Field("offset") int offset,
                                            @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getPayHistory")
    Call<GetPayHistoryResult> getPayHis(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPayHistoryByContract")
    Call<GetPayHistoryByContractResult> getPayHisByContract(@Field("token") String token);

    @FormUrlEncoded
    @POST("apiv2.php/getPinPuk")
    Call<GetPinResult> getPins(@Field("token") String token,
                               @Field("captcha") String captcha,
                               @Field("sid") String sid);

    @FormUrlEncoded
    @POST("getNotifyBillType")
    Call<NotifyBillTypeResponse> getNotifyBillType(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpBillType")
    Call<OTPBillTypeResponse> getOTPBillType(@Field("token") String token);

    /**
     * Here typeCode comes before type, while every getOTPCommonV2 overload takes type before
     * typeCode, so match arguments by name when moving a call between them. A primitive boolean is
     * always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult> getOTPCommon(@Field("token") String token,
                                       @Field("phone") String phone,
                                       @Field("typeCode") String typeCode,
                                       @Field("actionCode") String actionCode,
                                       @Field("type") String type,
                                       @Field("isResetOtp") boolean isResetOtp);

    /**
     * Every getOTPCommonV2 overload posts to the same path and differs only in which fields it
     * sends. Java picks an overload by parameter count and types, so a new overload with the same
     * type list as an existing one will not compile. The String parameters are positional, so
     * swapping type and typeCode at a call site still compiles and sends the values under the
     * wrong keys.
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("contract_id") String contract_id,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp,
                                                 @Field("packType") String packType,
                                                 @Field("packageName") String packageName);

    /**
     * This is the only getOTPCommonV2 overload without a token field. It is told apart from the
     * token-first overload by its types: four Strings and two booleans, against five Strings and
     * one boolean.
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV3(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPContractMobile")
    Call<OTPContractMobileResult> getOTPContractMobile(@Field("phone") String phone,
                                                       @Field("type") String type);

    @FormUrlEncoded
    @POST("getOtpLixiV3")
    Call<OtpModel> getOTPLuckyMoney(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOTPUnlockSubscriber")
    Call<SimpleResult> getOTPUnlockSubscriber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPaymentMethod")
    Call<ListPayMethodResult> getPaymentMethod(@Field("token") String token,
                                               @Field("serviceCode") String serviceCode,
                                               @Field("amount") String amount,
                                               @Field("isdn") String isdn);

    /**
     * offset and limit page the result, and every int here is sent as a decimal string. The
     * pin_code key is filled from pincode.
     */
    @FormUrlEncoded
    @POST("getPosChargeDetailV2")
    Call<GetMbPosChargeResult> getPosChargeDetail(@Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("offset") int offset,
                                                  @Field("limit") int limit,
                                                  @Field("actionCode") String actionCode,
                                                  @Field("itemId") String itemId,
                                                  @Field("otp") String otp,
                                                  @Field("totalChargeGtZero") int totalChargeGtZero,
                                                  @Field("fromTime") String fromTime,
                                                  @Field("toTime") String toTime,
                                                  @Field("isNew") int isNew,
                                                  @Field("pin_code") String pincode);

    /**
     * Unlike getPosChargeDetail, this V3 call selects by month and year ints instead of fromTime
     * and toTime. It sends no totalChargeGtZero or isNew.
     */
    @FormUrlEncoded
    @POST("getPosChargeDetailV3")
    Call<GetMbPosChargeResult> getPosHomePhoneChargeDetail(@Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("offset") int offset,
                                                  @Field("limit") int limit,
                                                  @Field("month") int month,
                                                  @Field("year") int year,
                                                  @Field("actionCode") String actionCode,
                                                  @Field("itemId") String itemId,
                                                  @Field("otp") String otp,
                                                  @Field("pin_code") String pincode);

    @FormUrlEncoded
    @POST("getPreToPostPolicy")
    Call<BaseResponse> getPreToPosPolicy(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPreTotalFeeV4")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> getPreTotalFeeV4(@Field("token") String token,
                                               @Field("type") String type,
                                               @Field("fromTime") String fromTime,
                                               @Field("toTime") String toTime);

    @FormUrlEncoded
    @POST("blockSMSBillOtp")
    Call<SimpleResult> getOtp(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpChangeLimit")
    Call<OTPChangeLimit> getOtpChangeLimit(@Field("token") String token);

    @FormUrlEncoded
    @POST("myvt/getOtpChangeInfoCusV2")
    Call<SimpleResult> getOtpChangeInfoCus(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpFixLine")
    Call<SimpleResult> getOtpFixLine(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpFixService")
    Call<SimpleResult> getOtpFixService(@Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpForInfoChange")
    Call<SimpleResult> getOtpForInfoChange(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpForScanAi")
    Call<SimpleResult> getOtpForScanAi(@Field("token") String token);

    /**
     * This overloads the one-field getOtpForScanAi on the same path but reads the reply as
     * ResultOtp. Which model is used depends only on which overload is called.
     */
    @FormUrlEncoded
    @POST("getOtpForScanAi")
    Call<ResultOtp> getOtpForScanAi(@Field("token") String token, @Field("feature_name") String feature_name,
                                    @Field("googleCaptcha") String googleCaptcha, @Field("os_type") String os_type, @Field("transId") String transId);

    /**
     * Two numbers are sent: msisdn, filled from otpMsisdn, and isdn. Both are Strings, so a
     * swapped call still compiles.
     */
    @FormUrlEncoded
    @POST("getOtpBuySim")
    Call<SimpleResult> getOtpBuySim(@Field("msisdn") String otpMsisdn,
                                    @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpBuySimV2")
    Call<OtpBuySimResult> getOtpBuySimV2(@Field("msisdn") String otpMsisdn,
                                         @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpV4")
    Call<OTPCancelOrderResult> getOtpCancelOrder(@Field("msisdn") String msisdn,
                                                 @Field("type") String type);

    @FormUrlEncoded
    @POST("myvt/getOtpFmc")
    Call<SimpleResult> getOtpFmc(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpPackCD")
    Call<SimpleResult> getOtpPackCD(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpPreToPost")
    Call<OTPCommonResult<Object>> getOtpPreToPos(@Field("msisdn") String msisdn,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOtpRegisterPackage")
    Call<SimpleResult> getOtpRegisterPackage(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpSearchOrder")
    Call<SimpleResult> getOtpSearchOrder(@Field("msisdn") String msisdn);

    /**
     * Same request as getOtpSearchOrder; only the reply model differs.
     */
    @FormUrlEncoded
    @POST("getOtpSearchOrder")
    Call<OTPSearchOrderResult> getOtpSearchOrderV2(@Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("getOtpTraCuoc")
    Call<SimpleResult> getOtpTraCuoc(@Field("token") String token);

    /**
     * Many methods below post to omiSearchOrder with different field sets. The declared return
     * type alone decides which model the reply is read into, so a change in the reply shape
     * affects all of them.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OmiSearchOrderResult> getOmiSearchOrderCmgs(@Field("order_code") String order_code,
                                                 @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailResult> getOrderDetail(@Field("token") String token,
                                           @Field("msisdn") String msisdn,
                                           @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("getOrderInfoChangeAddress")
    Call<GetListOrderV2Result> getOrderInfoChangeAddress(@Field("token") String token,
                                                         @Field("state") String state);

    @FormUrlEncoded
    @POST("orderStoreForStandard")
    Call<OrderRequestResult> getOrderStoreForStandard(@Field("token") String token,
                                                      @Field("customer_name") String customer_name,
                                                      @Field("cus_isdn") String cus_isdn,
                                                      @Field("calendar") String calendar);

    @FormUrlEncoded
    @POST("getPackageChange")
    Call<GetPackageChangeResult> getPackageChange(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPackageCustomerInterested")
    Call<GetPromotionDataUssdResult> getPackageCustomerInterested(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<SimpleDataModel> getOtpConfirm(@Field("token") String token, @Field("key") String key);

    /**
     * getOtpConfirm through getOtpConfirm4 all post to getOTPGiftDataTet. This one sends the same
     * two fields as getOtpConfirm and reads the reply as OtpModel instead of SimpleDataModel.
     */
    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OtpModel> getOtpConfirm2(@Field("token") String token, @Field("key") String key);

    @FormUrlEncoded
    @POST("getOtpFailInDay")
    Call<OtpFailInDayModel> getOtpFailInDay(@Field("token") String token);

    @FormUrlEncoded
    @POST("khdn/getOrderData")
    Call<GetOrderDataResult> getOrderDataKHDN(@Field("orderCode") String orderCode);

    /**
     * This overloads getOtpFmc on the same path. The one-argument form sends only token and reads
     * SimpleResult.
     */
    @FormUrlEncoded
    @POST("myvt/getOtpFmc")
    Call<OTPFmcAddMemResult> getOtpFmc(@Field("token") String token, @Field("type") String type, @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("khdn/omiSearchOrder")
    Call<OrderDetailKHDNModel> getOrderDetailKhdn(@Field("token") String token,
                                           @Field("order_code") String order_code);

    /**
     * Same path and fields as getOtpCancelOrder, read into a different model. msisdn is filled
     * from contractMobie.
     */
    @FormUrlEncoded
    @POST("getOtpV4")
    Call<RegisterPackageNotLogin> getOtpV4NotLogin(@Field("msisdn") String contractMobie,
                                               @Field("type") String type);

    @POST("getPaymentBuySim")
    Call<MVPaymentBuySimResponse> getPaymentBuySim();

    @POST("getPaymentTypeRegisterCd")
    Call<MVGetPaymentTypeRegisterCdResponse> getPaymentTypeRegisterCd();

    /**
     * isdnOtp is filled from captchaRfo. getOtpVerifyCmgs and getOtpVerifyRegisterInfo use the
     * same mapping, but this call is the only one that also sends transactionId.
     */
    @FormUrlEncoded
    @POST("getOtpVerifyBuySim")
    Call<OtpVerifyBuySimResult> getOtpVerifyBuySim(@Field("isdn") String isdn,
                                                   @Field("isdnOtp") String captchaRfo,
                                                   @Field("traceId") String traceId,
                                                   @Field("productCode") String productCode,
                                                   @Field("transactionId") String transactionId);

    @FormUrlEncoded
    @POST("switchtelecom/getOtpVerify")
    Call<OtpVerifyBuySimResult> getOtpVerifyCmgs(@Field("isdn") String isdn,
                                                   @Field("isdnOtp") String captchaRfo,
                                                   @Field("traceId") String traceId,
                                                   @Field("productCode") String productCode);

    @FormUrlEncoded
    @POST("getOtpVerifyRegisterInfo")
    Call<OtpVerifyBuySimResult> getOtpVerifyRegisterInfo(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("traceId") String traceId,
                                                         @Field("isdnOtp") String captchaRfo);

    @FormUrlEncoded
    @POST("getOtp")
    Call<ActiveSim4gFree> getOtpChangeSim4G(@Field("msisdn") String msisdn,
                                            @Field("token") String token,
                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("getOtpChangeSim")
    Call<MVOtpChangeSim> getOtpChangeSim(@Field("isdn") String isdn,
                                         @Field("token") String token,
                                         @Field("orderId") String orderId);

    /**
     * Same path and fields as getOrderDetailKhdn, plus notUseAI, which is sent as a decimal
     * string.
     */
    @FormUrlEncoded
    @POST("khdn/omiSearchOrder")
    Call<OrderDetailKHDNModel> getOrderDetailShopKhdn(@Field("token") String token,
                                                   @Field("order_code") String orderCode,
                                                      @Field("notUseAI") int notUseAI);

    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OTPCommonResult<Object>> getOtpConfirm3(@Field("type") String type,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("key") String key,
                                                 @Field("token") String token,
                                                 @Field("isResetOtp") Boolean isResetOtp,
                                                 @Field("isLogin") Boolean isLogin);

    /**
     * This uses the same path and nullable Booleans as getOtpConfirm3 and adds memberList as one
     * string field. Parameter order differs from getOtpConfirm3, so check positions when switching
     * between them.
     */
    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OTPCommonResult<Object>> getOtpConfirm4(@Field("type") String type,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isResetOtp") Boolean isResetOtp,
                                                 @Field("isLogin") Boolean isLogin,
                                                 @Field("token") String token,
                                                 @Field("key") String key,
                                                 @Field("memberList") String memberList);

    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLogin(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code);

    /**
     * This sends exactly the same fields, in the same order, as getOmiPreOrderNoLogin. Any
     * difference in the request comes only from the argument values.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginZaloMomo(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code);

    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginInvoice(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code,
                                                     @Field("invoice_request") int invoice_request,
                                                     @Field("cust_info") String cust_info);

    /**
     * This has the same fields as getOmiPreOrderNoLoginInvoice. invoice_request goes out as a
     * decimal string, and cust_info is percent-encoded by the form encoding, so pass it unencoded.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginZaloMomoInvoice(@Field("msisdn") String msisdn,
                                                              @Field("quantity") String quantity,
                                                              @Field("amount") String amount,
                                                              @Field("type") String type,
                                                              @Field("payment_type") String payment_type,
                                                              @Field("source") String source,
                                                              @Field("service_code") String service_code,
                                                              @Field("invoice_request") int invoice_request,
                                                              @Field("cust_info") String cust_info);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailHoamang> getOrderDetailHoaMang(@Field("token") String token,
                                                   @Field("msisdn") String msisdn,
                                                   @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailResult> getOrderDetailChangeEsimHome(@Field("token") String token,
                                           @Field("msisdn") String msisdn,
                                           @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOrderDetailNewOrder> getOmiSearchOrderDetailDeployment(@Field("token") String token,
                                                   @Field("msisdn") String msisdn,
                                                   @Field("order_code") String order_code,
                                                   @Field("source_type") String sourceType);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OmiSearchOrderResult> getOmiSearchOrderChangeEsim(@Field("token") String token,
                                                 @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailRegisterInfoResult> getOmiSearchOrderRegisterInfo(@Field("token") String token,
                                                                       @Field("order_code") String order_code);

    /**
     * The form key is "token" even though the parameter is named categoryId, and "object_id" is
     * filled from posHomeId. The server sees only the keys.
     */
    @FormUrlEncoded
    @POST("getContentPushNotification")
    Call<GetPNMessageModel> getPnMessageModel(@Field("token") String categoryId, @Field("object_id") String posHomeId, @Field("type") int type);

    /**
     * This posts to CoDinh2/getOTPCommon, not to the getOTPCommon path used by getOTPCommon, whose
     * Java name differs only in case. key_prefix and package_name are filled from category_id and
     * appType.
     */
    @FormUrlEncoded
    @POST("CoDinh2/getOTPCommon")
    Call<SimpleResultModel> getOtpCommon(@Field("token") String token,
                                         @Field("key_prefix") String category_id,
                                         @Field("package_name") String appType);

    @FormUrlEncoded
    @POST("mnpGetOtpV2")
    Call<SimpleResult> getOtpMnp(@Field("msisdn") String msisdn, @Field("sid") String sid, @Field("captcha") String captcha);

    @FormUrlEncoded
    @POST("getPrecinctComplain")
    Call<GetGuildResult> getPrecincts(@Field("token") String token, @Field("provinceId") String provinceId, @Field("districtId") String districtId);

    @FormUrlEncoded
    @POST("CoDinh2/getPrepaidExpired")
    Call<PrepaidExpiredResult> getPrepaidExpired(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("omniGetChagePrepaids")
    Call<GetPrepaidOptionResult> getPrepaidOption(@Field("token") String token, @Field("product_code") String product_code, @Field("provinceId") String provinceId, @Field("subId") String subId, @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getPrivilegeOtp")
    Call<SimpleResult> getPrivilegeOtp(@Field("token") String token);

    @FormUrlEncoded
    @POST("getProblemStatus")
    Call<MVProblemStatus> getProblemStatus(@Field("token") String token);

    /**
     * The field order here puts limit before token. Callers must pass arguments in that order,
     * since both are Strings and the compiler won't catch a swap.
     */
    @FormUrlEncoded
    @POST("getProductForYou")
    Call<MVGetProductForYouResponse> getProductForYou(@Field("limit") String limit, @Field("token") String token);

    @FormUrlEncoded
    @POST("getProductPackFmc")
    Call<GetProductPackFmcResult> getProductPackFmc(@Field("token") String token);

    /**
     * The Java parameters are named latitude and longitude, but the form keys are "lat" and
     * "long".
     */
    @FormUrlEncoded
    @POST("getProjectByArea")
    Call<ApartmentResult> getProjectByArea(@Field("token") String token, @Field("areaCode") String areaCode, @Field("lat") String latitude, @Field("long") String longitude);

    @FormUrlEncoded
    @POST("getListPack4Y")
    Call<GetPromotionDataUssdResult> getPromotionPersonalMyvt(@Field("token") String token);

    @FormUrlEncoded
    @POST("omiGetAreaByParentCode")
    Call<ProvinceResult> getProvinceDistrictcommune(@Field("token") String token, @Field("parent_code") String parent_code);

    @FormUrlEncoded
    @POST("getProvinceComplain")
    Call<GetProviceResult> getProvinces(@Field("token") String token);

    @FormUrlEncoded
    @POST("getQrCodeUser")
    Call<GetQrcodeResult> getQrCode(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRankCriteria")
    Call<CriteriaRankResult> getRankCriteria(@Field("token") String token);

    @FormUrlEncoded
    @POST("mcaGetReceiverNotify")
    Call<McaReceiverResult> getReceiverNotifyMCA(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRecordsForFixedLine")
    Call<GetRecordsPre2PosResult> getRecordsForFixedLine(
            @Field("token") String token,
            @Field("telecomServiceId") String telecomServiceId,
            @Field("reasonId") String reasonId,
            @Field("type") String type,
            @Field("order_code") String order_code
    );

    /**
     * The boolean is written with String.valueOf, so the server receives the literal text "true"
     * or "false".
     */
    @FormUrlEncoded
    @POST("getRecordsPre2Pos")
    Call<GetRecordsPre2PosResult> getRecordsPre2Pos(@Field("token") String token, @Field("reasonId") String reasonId, @Field("consent") boolean consent);

    /**
     * The coregame endpoints send the token both as a form field and as an Authorization header.
     * Retrofit omits the header when the value passed is null.
     */
    @FormUrlEncoded
    @POST("coregame/v1/registerPackage")
    Call<SimpleResultModel> getRegisterPackage(@Field("token") String token, @Header("Authorization") String authorization, @Field("packageCode") String packageCode);

    /**
     * package_id is an int, so it is always present. category_id and type are Strings and vanish
     * from the body when null.
     */
    @FormUrlEncoded
    @POST("registerVideoService")
    Call<GetRegisterVideoServiceResult> getRegisterVideoServiceResult(@Field("token") String token, @Field("package_id") int packageId, @Field("type") String type, @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("getRemainGivePackage")
    Call<MVRemainGivePackageResponse> getRemainGivePackage(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRemainUse4GInvitationV2")
    Call<RemainUse4GInvitationModel> getRemainUse4GInvitation(@Field("token") String token);

    /**
     * orderReservationsId is a primitive int and is always sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-reservation-info")
    Call<MVReservationInfo> getReservationInfo(@Field("token") String token, @Field("orderReservationsId") int orderReservationsId);

    /**
     * Both scan methods post to khdn/scanAI, but they send different field sets and parse into
     * different result types. The caller must pair scan_type with the matching method.
     */
    @FormUrlEncoded
    @POST("khdn/scanAI")
    Call<ScanAIResult> getScanAIKHDN(@Field("token") String token, @Field("scan_type") int scan_type, @Field("gpkd") String gpkd, @Field("front_img_idNo") String front_img_idNo, @Field("back_img_idNo") String back_img_idNo, @Field("cus_img") String cus_img, @Field("giay_uy_quyen") String giay_uy_quyen);

    /**
     * This is the two-image variant of getScanAIKHDN on the same endpoint. It does not send the
     * gpkd, cus_img or giay_uy_quyen fields.
     */
    @FormUrlEncoded
    @POST("khdn/scanAI")
    Call<ScanAIUserResult> getScanAIUser(@Field("token") String token, @Field("scan_type") int scan_type, @Field("front_img_idNo") String front_img_idNo, @Field("back_img_idNo") String back_img_idNo);

    @FormUrlEncoded
    @POST("getSearchFeaturedKeywords")
    Call<SearchHighlightsResult> getSearchFearutedKeywords(@Field("token") String token);

    /**
     * This returns an RxJava 2 Observable rather than a Call. It only works if the Retrofit
     * instance has an RxJava 2 call adapter registered, and nothing is sent until the Observable
     * is subscribed.
     */
    @FormUrlEncoded
    @POST("searchShop")
    Observable<SearchFtthMcResult> getSearchFtthMc(@Field("token") String token, @Field("keyword") String keyword, @Field("province") String province);

    @FormUrlEncoded
    @POST("searchGiftDataTet")
    Call<GetAllowDataTetResult> getSearchGiftDataTet(@Field("token") String token, @Field("msisdnGift") String msisdnGift);

    /**
     * This is the reactive twin of getShoppingProductByKeyword, with the same endpoint and fields.
     * Keep the two field lists in step.
     */
    @FormUrlEncoded
    @POST("getShoppingProductByKeyword")
    Observable<MVGetShoppingProductByKeywordResponse> getSearchProductByKeyword(@Field("token") String token, @Field("keyword") String keyword, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getSearchUtilities")
    Call<SearchUtilitiesResult> getSearchUtilities(@Field("token") String token, @Field("keySearch") String keySearch);

    /**
     * This hits the same endpoint with the same fields as getSearchUtilities. It differs only in
     * returning an Observable, so it can be chained in a reactive stream, for example for
     * search-as-you-type.
     */
    @FormUrlEncoded
    @POST("getSearchUtilities")
    Observable<SearchUtilitiesResult> getSearchUtilities2(@Field("token") String token, @Field("keySearch") String keySearch);

    /**
     * The Java parameter is named accessToken, but it still goes out under the "token" key.
     */
    @FormUrlEncoded
    @POST("getSellBillingByTaxCodeLogged")
    Call<InvoiceListResult> getSellBillingByTaxCodeLogged(@Field("token") String accessToken, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("limit") int limit, @Field("pageNum") int pageNum);

    /**
     * No token is sent here. The lookup relies only on invoiceNo, taxCode, reservationCode and the
     * date range, while limit and pageNum are always sent as ints.
     */
    @FormUrlEncoded
    @POST("getSellBillingByTaxCodeV2")
    Call<InvoiceListResult> getSellBillingByTaxCodeV2(@Field("invoiceNo") String invoiceNo, @Field("taxCode") String taxCode, @Field("reservationCode") String reservationCode, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("limit") int limit, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("invitePostPaid/sendInvite")
    Call<SendInviteModel> getSendInvite(@Field("token") String token, @Field("isdn") String isdn, @Field("package_id") String package_id);

    @FormUrlEncoded
    @POST("getSerialSim")
    Call<MVSerialSimModel> getSerialSim(@Field("token") String token);

    @FormUrlEncoded
    @POST("getServiceHome")
    Call<ServiceHomeResult> getServiceHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("getServiceHotHome")
    Call<ServiceHotHomeResult> getServiceHotHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("omiGetVasPackage")
    Call<ServicePackageResult> getServicePackages(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("coregame/v1/getSetting")
    Call<GameDoiThuongResult> getSetting(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSettingNoneToken")
    Call<SettingNoneTokenResult> getSettingNoneToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("coregame/v1/shareGame")
    Call<SimpleResultModel> getShareGame(@Field("token") String token, @Header("Authorization") String authorization, @Field("gameCode") String gameCode);

    /**
     * This sends only a settings key with no token, so it can be called before login.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ShareVerificationConfig> getShareVerificationConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("coregame/v1/getShieldData")
    Call<ShieldDataResult> getShieldData(@Field("token") String token, @Header("Authorization") String authorization);

    /**
     * This posts to the same getShopHomeV2 path as getShopHome V2, but sends only the token. The
     * type_app and isdn_type fields are omitted.
     */
    @FormUrlEncoded
    @POST("getShopHomeV2")
    Call<GetShopHomeResult> getShopHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("getShopHomeV2")
    Call<GetShopHomeResult> getShopHomeV2(@Field("token") String token, @Field("type_app") String type_app, @Field("isdn_type") String isdn_type);

    /**
     * This hits the same endpoint as getShoppingAllProductById without page_size and page_index.
     * The server receives no paging fields at all.
     */
    @FormUrlEncoded
    @POST("getShoppingAllProductById")
    Call<MVGetShoppingAllProductByIdResponse> getShoppingAllProduct(@Field("token") String token, @Field("category_id") String categoryId, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getShoppingAllProductById")
    Call<MVGetShoppingAllProductByIdResponse> getShoppingAllProductById(@Field("token") String token, @Field("category_id") String categoryId, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getShoppingCategory")
    Call<MVGetShoppingCategoryResponse> getShoppingCategory(@Field("token") String token, @Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("getShoppingProductByGroup")
    Call<MVGetShoppingProductByGroupResponse> getShoppingProductByGroup(@Field("token") String token, @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("getShoppingProductByKeyword")
    Call<MVGetShoppingProductByKeywordResponse> getShoppingProductByKeyword(@Field("token") String token, @Field("keyword") String keyword, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("omiSearchArea")
    Call<ListStationResult> getStationList(@Field("token") String token, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("getStatusSubscriber")
    Call<GetStatusSubcriberResult> getStatusSubscriber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSubObjectOfSub")
    Call<ProvinceResult> getSubObjectOfSub(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSubscriberInfo")
    Call<GetSubscriberInfoResult> getSubscriberInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTags")
    Call<GetTagsResult> getTags(@Field("token") String token);

    /**
     * This is another endpoint posted without a token field; only type is sent.
     */
    @FormUrlEncoded
    @POST("getTemplate")
    Call<TemplateResult> getTemplate(@Field("type") String type);

    @FormUrlEncoded
    @POST("omiGetTerms")
    Call<TermResult> getTerm(@Field("token") String token);

    @POST("invitePostPaid/getTermInfo")
    Call<TermInfoModel> getTermInfo();

    /**
     * isLimit is the only field; the shop theme list is requested without a token.
     */
    @FormUrlEncoded
    @POST("getThemeProducts")
    Call<MVGetThemeProductsResponse> getThemeProductsTabShop(@Field("isLimit") String isLimit);

    /**
     * All fields are Strings. Captcha, sid and googleCaptcha are passed through unchanged, and a
     * null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("checkRepairDeviceV2")
    Call<GetRepairDeviceResult> getTienDo(
            @Field("token") String token,
            @Field("serial") String serial,
            @Field("captcha") String captcha,
            @Field("sid") String sid,
            @Field("receiptNo") String receiptNo,
            @Field("googleCaptcha") String googleCaptcha,
            @Field("featureName") String featureName
    );

    /**
     * Six String fields in a fixed order. A misplaced argument compiles and is sent under the
     * wrong key.
     */
    @FormUrlEncoded
    @POST("getTimelineScheduling")
    Call<TimelineSchedule> getTimelineScheduling(
            @Field("token") String token,
            @Field("account") String account,
            @Field("areaCode") String areaCode,
            @Field("timeline") String timeline,
            @Field("reportCode") String reportCode,
            @Field("complainId") String complainId
    );

    /**
     * This overload is told apart from the vnpay one by arity only. It posts to getTokenByIsdn
     * with isdn first and parses into TokenByIsdnResultV2, not GetTokenByIsdnResult.
     */
    @FormUrlEncoded
    @POST("getTokenByIsdn")
    Call<TokenByIsdnResultV2> getTokenByIsdn(@Field("isdn") String isdn, @Field("token") String token);

    /**
     * This posts to vnpay/getTokenByIsdn and adds card_type. The token is taken from the third
     * argument here, not the second.
     */
    @FormUrlEncoded
    @POST("vnpay/getTokenByIsdn")
    Call<GetTokenByIsdnResult> getTokenByIsdn(@Field("isdn") String isdn, @Field("card_type") String cardType, @Field("token") String accessToken);

    @FormUrlEncoded
    @POST("getTomatoGameBonus")
    Call<SimpleResult> getTomatoGameBonus(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTomatoGameInfo")
    Call<TomatoGameInfoModel> getTomatoGameInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTomatoGameRecommendHistory")
    Call<TomatoRecommendHistoryModel> getTomatoGameRecommendHistory(@Field("token") String token);

    /**
     * The token comes last here, after the paging values. A swap between these String arguments
     * compiles silently.
     */
    @FormUrlEncoded
    @POST("getTopSaleProduct")
    Call<MVGetShoppingAllProductByIdResponse> getTopSaleProduct(@Field("page_size") String page_size, @Field("page_index") String page_index, @Field("token") String token);

    @FormUrlEncoded
    @POST("multisim/getTotalFee")
    Call<TotalFeeResult> getTotalFee(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTotalFeeLinkAcc")
    Call<TotalFeeLinkAccResult> getTotalFeeLinkAcc(@Field("token") String token, @Field("account") String account);

    /**
     * This posts a single opaque data field and no token. Any structure inside data is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("myvt/appkpi")
    Call<SimpleResult> getTrackingLogError(@Field("data") String data);

    /**
     * page and page_size are boxed Integers, unlike type. Passing null omits them from the form,
     * while type is always sent as a decimal string.
     */
    @FormUrlEncoded
    @POST("tranferMoneyHis")
    Call<ListTranferMoneyHisResult> getTranferMoneyHistory(
            @Field("token") String token,
            @Field("type") int type,
            @Field("page") Integer page,
            @Field("page_size") Integer page_size,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date
    );

    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<MVTransaction> getTransaction(@Field("token") String token, @Field("merchant_code") String merchant_code, @Field("screen_id") String screen_id, @Field("screen_code") String screen_code);

    /**
     * transactionId, faceImage, signature and nonce are all sent as plain form fields. Any
     * encoding of faceImage must be done by the caller.
     */
    @FormUrlEncoded
    @POST("vneid/getTransaction")
    Call<GetTransactionVNeIDResult> getTransactionVNeID(@Field("transactionId") String transactionId, @Field("faceImage") String faceImage, @Field("signature") String signature, @Field("nonce") String nonce);

    /**
     * This sends the same endpoint and fields as the four-argument overload, plus orderType.
     * Neither overload sends a token field.
     */
    @FormUrlEncoded
    @POST("vneid/getTransaction")
    Call<GetTransactionVNeIDResult> getTransactionVNeID(@Field("transactionId") String transactionId, @Field("faceImage") String faceImage, @Field("signature") String signature, @Field("nonce") String nonce, @Field("orderType") String orderType);

    @FormUrlEncoded
    @POST("coregame/v1/getTurns")
    Call<TurnResult> getTurn(@Field("token") String token, @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("getTypeComplain")
    Call<GetTopicsResult> getTypeComplain(@Field("token") String token, @Field("groupServiceId") String groupServiceId, @Field("user_type") String user_type);

    /**
     * This adds complain_type as an int, so it is always sent. Use the three-argument overload
     * when the field should be absent.
     */
    @FormUrlEncoded
    @POST("getTypeComplain")
    Call<GetTopicsResult> getTypeComplain(@Field("token") String token, @Field("groupServiceId") String groupServiceId, @Field("user_type") String user_type, @Field("complain_type") int complain_type);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<UpdateInfoSearchOrderResult> getUpdateInfoSearchOrder(
            @Field("token") String token,
            @Field("msisdn") String msisdn,
            @Field("order_code") String order_code
    );

    @FormUrlEncoded
    @POST("invitePostPaid/validatePhoneNumber")
    Call<ValidatePhoneNumberModel> getValidatePhoneNumber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getVasHyBridForSub")
    Call<MVViewVasHyBridForSub> getVasHyBridForSub(@Field("token") String token);

    @FormUrlEncoded
    @POST("getVasRegisterCenter")
    Call<VasRegisteredResult> getVasRegisterCenter(@Field("token") String token);

    /**
     * Only order_code is sent; no token accompanies the video call token request.
     */
    @FormUrlEncoded
    @POST("getVideoCallToken")
    Call<Cisco4GTokenResult> getVideoCallToken(@Field("order_code") String order_code);

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path; a leading
     * slash would resolve from the host root instead. Each returned Call runs once, so a retry
     * needs clone(). This request identifies the caller by order_code and userId, with no token
     * field.
     */
    @FormUrlEncoded
    @POST("getVideoCallToken")
    Call<Cisco4GTokenResult> getVideoCallTokenBuySim(@Field("order_code") String orderCode,
                                                                @Field("userId") String userId);

    /**
     * Four-field request to detailVideoV2. getVideoDetailDrm adds networkDeviceId and deviceType
     * on the same endpoint. loadVideoDetail takes the same fields in a different order.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> getVideoDetail(@Field("token") String token,
                                                          @Field("video_id") String videoId,
                                                          @Field("category_id") String categoryId,
                                                          @Field("type") String type);

    /**
     * Same endpoint as getVideoDetail with two extra fields. If either is null, Retrofit omits
     * that key and the request matches the plain four-field form.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> getVideoDetailDrm(@Field("token") String token,
                                              @Field("video_id") String videoId,
                                              @Field("category_id") String categoryId,
                                              @Field("type") String type,
                                              @Field("networkDeviceId") String networkDeviceId,
                                              @Field("deviceType") String deviceType);

    /**
     * limit and offset are primitive ints and are always sent. For example, limit 10 and offset 20
     * produce limit=10&offset=20.
     */
    @FormUrlEncoded
    @POST("videoHomeV2")
    Call<ListVideoHomeResult> getVideoHome(@Field("token") String token,
                                                          @Field("limit") int limit,
                                                          @Field("offset") int offset,
                                                          @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("searchVideoByName")
    Call<VideoSearchResponse> getVideoSearch(@Field("token") String token,
                                                                          @Field("category_id") String categoryId,
                                                                          @Field("keyword") String keyword);

    /**
     * Only userId is sent, with no token field.
     */
    @FormUrlEncoded
    @POST("getMilatroVideoCallToken")
    Call<MVGetMilatroVideoCall> getVideoMilatroCallToken(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("getViettelPrivilegeIntro")
    Call<PrivilegeResult> getViettelPrivilegeIntro(@Field("token") String token);

    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfo(@Field("token") String token,
                                              @Field("voucher") String voucher);

    /**
     * Same endpoint as the two-field getVoucherInfo, with transaction_id added. getVoucherInfoCode
     * has the identical Java signature shape but sends its third value as code. The choice of
     * method, not the argument, decides which key the server receives.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfo(@Field("token") String token,
                                              @Field("voucher") String voucher,
                                              @Field("transaction_id") String transactionId);

    /**
     * Third value goes out under the key code, not transaction_id.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfoCode(@Field("token") String token,
                                                  @Field("voucher") String voucher,
                                                  @Field("code") String code);

    @POST("getVouchersCustomerInterested")
    Call<GetListVourcherResult> getVouchersCustomerInterested();

    @FormUrlEncoded
    @POST("getWifiInfo")
    Call<WifiInfoResult> getWifiInfoResult(@Field("token") String token);

    @FormUrlEncoded
    @POST("invInstallMyvtV2")
    Call<SimpleResultModel> getinvInstallMyvt(@Field("token") String token,
                                                             @Field("msisdnB") String msisdnB,
                                                             @Field("sid") String sid,
                                                             @Field("captcha") String captcha);

    /**
     * month and toDay are both Strings and are formatted by the caller.
     */
    @FormUrlEncoded
    @POST("invInstallMyvtHisV2")
    Call<MVInstallMyvtHistory> getinvInstallMyvtHis(@Field("token") String token,
                                                                                   @Field("month") String month,
                                                                                   @Field("toDay") String toDay);

    /**
     * Fifteen positional String fields and no token. Every value is URL-encoded by Retrofit, so
     * spaces or diacritics in names and addresses are escaped on the wire.
     */
    @FormUrlEncoded
    @POST("wRegisterFtthV2")
    Call<RegisterFttgResult> getwRegisterFtthV2(@Field("lang") String lang,
                                                               @Field("ftthId") String ftthId,
                                                               @Field("customerName") String customerName,
                                                               @Field("customerPhone") String customerPhone,
                                                               @Field("typeConnectLine") String typeConnectLine,
                                                               @Field("provinceCode") String provinceCode,
                                                               @Field("districtCode") String districtCode,
                                                               @Field("precinctCode") String precinctCode,
                                                               @Field("streetBlock") String streetBlock,
                                                               @Field("address") String address,
                                                               @Field("fullAddress") String fullAddress,
                                                               @Field("inviteCode") String inviteCode,
                                                               @Field("projectCode") String projectCode,
                                                               @Field("shopCode") String shopCode,
                                                               @Field("ticketNumber") String ticketNumber);

    @FormUrlEncoded
    @POST("givePackage")
    Call<MVGivePackageModel> givePackage(@Field("token") String token,
                                                          @Field("msisdn_receive") String msisdn_receive,
                                                          @Field("source") String source);

    /**
     * page and page_size are primitive ints, so both are always in the body. For example,
     * page=1&page_size=20.
     */
    @FormUrlEncoded
    @POST("givePackageHistory")
    Call<MVHistoryResponse> givePackageHistory(@Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("givePackageSetting")
    Call<MVGivePackageSettingModel> givePackageSetting(@Field("token") String token);

    /**
     * Takes one String, so several numbers have to be packed into it. Form encoding escapes
     * separator characters, for example a comma is sent as %2C.
     */
    @FormUrlEncoded
    @POST("givePackageSuggestion")
    Call<MVGivePackageSuggesModel> givePackageSuggestion(@Field("token") String token,
                                                                           @Field("list_isdn") String list_isdn);

    /**
     * Same result type as givePackage, but declares no source field.
     */
    @FormUrlEncoded
    @POST("womansday/giftPackage")
    Call<MVGivePackageModel> giveWomansDayPackage(@Field("token") String token,
                                                                      @Field("msisdn_receive") String msisdn_receive);

    /**
     * Same paging fields as givePackageHistory, sent to the womansday path.
     */
    @FormUrlEncoded
    @POST("womansday/giftPackageHistory")
    Call<MVHistoryResponse> giveWomansDayPackageHistory(@Field("token") String token,
                                                         @Field("page") int page,
                                                         @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("womansday/givePackageSetting")
    Call<MVGivePackageSettingModel> giveWomansDayPackageSetting(@Field("token") String token);

    /**
     * from and to are Strings, so their date format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("getHisInvtDevice4g")
    Call<HistoryDevice4gResult> historyDevice4gResult(@Field("token") String token,
                                                                    @Field("from") String from,
                                                                    @Field("to") String to);

    /**
     * Takes token last, where most methods take it first. quantity is a String, so the caller
     * formats the number, for example "2".
     */
    @FormUrlEncoded
    @POST("initOrderWhiteSim")
    Call<CreatePaymentRequestResult> initOrderWhiteSim(@Field("name") String name,
                                                                     @Field("contactPhone") String contactPhone,
                                                                     @Field("province") String province,
                                                                     @Field("district") String district,
                                                                     @Field("precinct") String precinct,
                                                                     @Field("address") String address,
                                                                     @Field("quantity") String quantity,
                                                                     @Field("paymentType") String paymentType,
                                                                     @Field("bankCode") String bankCode,
                                                                     @Field("token") String token);

    /**
     * amount is a String, so the caller decides its formatting before sending.
     */
    @FormUrlEncoded
    @POST("initPincode")
    Call<InitPincodeResult> initPincode(@Field("token") String token,
                                                      @Field("amount") String amount);

    /**
     * Thirty-nine positional fields, almost all String, so a shifted argument compiles and lands
     * under the wrong key. Null Strings are omitted from the body. consent is a primitive boolean,
     * so it is always sent, as consent=true or consent=false.
     */
    @FormUrlEncoded
    @POST("initPreToPost")
    Call<InitDataRequestResult> initPreToPost(@Field("token") String token,
                                                            @Field("isdn") String isdn,
                                                            @Field("package_code") String package_code,
                                                            @Field("type") String type,
                                                            @Field("service_id") String service_id,
                                                            @Field("vas_code") String vas_code,
                                                            @Field("cards") String cards,
                                                            @Field("name") String name,
                                                            @Field("birthday") String birthday,
                                                            @Field("idNo") String idNo,
                                                            @Field("place_of_idNo") String place_of_idNo,
                                                            @Field("date_of_idNo") String date_of_idNo,
                                                            @Field("front_img_idNo") String front_img_idNo,
                                                            @Field("back_img_idNo") String back_img_idNo,
                                                            @Field("add_id_idNo") String add_id_idNo,
                                                            @Field("contact_phone") String contact_phone,
                                                            @Field("ship_type") String ship_type,
                                                            @Field("ship_name") String ship_name,
                                                            @Field("ship_phone") String ship_phone,
                                                            @Field("ship_station") String ship_station,
                                                            @Field("ship_add") String ship_add,
                                                            @Field("ship_fee") String ship_fee,
                                                            @Field("card_pay") String card_pay,
                                                            @Field("total_fee") String total_fee,
                                                            @Field("calendar") String calendar,
                                                            @Field("payment_type") String payment_type,
                                                            @Field("isdn_bankplus") String isdn_bankplus,
                                                            @Field("bank_code") String bank_code,
                                                            @Field("transaction_id") String transaction_id,
                                                            @Field("payMethod") String payMethod,
                                                            @Field("bill_address") String bill_address,
                                                            @Field("cdt") String cdt,
                                                            @Field("notifyBillType") String notifyBillType,
                                                            @Field("terms") String terms,
                                                            @Field("appCode") String appCode,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("shopCode") String shopCode,
                                                            @Field("ticketNumber") String ticketNumber,
                                                            @Field("consent") boolean consent);

    /**
     * Posts to the same initPreToPost endpoint with a subset of its fields. Keys not declared
     * here, such as consent, service_id or the payment and bank fields, never appear in the body.
     * The relative order of the shared fields also differs: ship_fee comes last here, after
     * payment_type.
     */
    @FormUrlEncoded
    @POST("initPreToPost")
    Call<InitDataRequestResult> initPreToPostCTS(@Field("token") String token,
                                                              @Field("isdn") String isdn,
                                                              @Field("package_code") String package_code,
                                                              @Field("type") String type,
                                                              @Field("name") String name,
                                                              @Field("birthday") String birthday,
                                                              @Field("idNo") String idNo,
                                                              @Field("place_of_idNo") String place_of_idNo,
                                                              @Field("date_of_idNo") String date_of_idNo,
                                                              @Field("contact_phone") String contact_phone,
                                                              @Field("ship_type") String ship_type,
                                                              @Field("ship_name") String ship_name,
                                                              @Field("ship_phone") String ship_phone,
                                                              @Field("ship_station") String ship_station,
                                                              @Field("ship_add") String ship_add,
                                                              @Field("cdt") String cdt,
                                                              @Field("payment_type") String payment_type,
                                                              @Field("ship_fee") String ship_fee);

    /**
     * Declares no token field, so only these four values are sent. The overload below adds
     * orderType on the same path.
     */
    @FormUrlEncoded
    @POST("vneid/initTransaction")
    Call<InitTransactionVNeIDResult> initTransactionVNeID(@Field("fullName") String fullName,
                                                                            @Field("birthDate") String birthDate,
                                                                            @Field("citizenId") String citizenId,
                                                                            @Field("traceId") String traceId);

    /**
     * orderType is a String here. The khdn methods send orderType as an int, which can never be
     * omitted; this one is left out when null.
     */
    @FormUrlEncoded
    @POST("vneid/initTransaction")
    Call<InitTransactionVNeIDResult> initTransactionVNeID(@Field("fullName") String fullName,
                                                          @Field("birthDate") String birthDate,
                                                          @Field("citizenId") String citizenId,
                                                          @Field("traceId") String traceId,
                                                          @Field("orderType") String orderType);

    /**
     * The order_code key shares its name with getVideoCallTokenBuySim's field.
     */
    @FormUrlEncoded
    @POST("insertClaimOrder")
    Call<SimpleResult> insertClaimOrder(@Field("token") String token,
                                                      @Field("order_code") String order_code,
                                                      @Field("msisdn") String msisdn,
                                                      @Field("content") String content);

    @FormUrlEncoded
    @POST("vneid/instructions")
    Call<VNeIdIntroduceResult> instructionsVNeID(@Field("token") String token);

    @FormUrlEncoded
    @POST("autopay/fintwin/integration")
    Call<IntegrationMomoResult> integrationFintwin(@Field("token") String token);

    /**
     * Takes order_id along with token; the plain integration call takes only token.
     */
    @FormUrlEncoded
    @POST("autopay/fintwin/result-integration")
    Call<AutopayIntegrationResult> integrationFintwinResult(@Field("token") String token,
                                                                            @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("autopay/momo/integration")
    Call<IntegrationMomoResult> integrationMomo(@Field("token") String token);

    /**
     * Same field pair as integrationFintwinResult, on the momo path.
     */
    @FormUrlEncoded
    @POST("autopay/momo/result-integration")
    Call<AutopayIntegrationResult> integrationMomoResult(@Field("token") String token,
                                                                         @Field("order_id") String order_id);

    /**
     * Same field pair as integrationFintwinResult, on the zalo path.
     */
    @FormUrlEncoded
    @POST("autopay/zalo/result-integration")
    Call<AutopayIntegrationResult> integrationZaloPayResult(@Field("token") String token,
                                                          @Field("order_id") String order_id);

    /**
     * Returns IntegrationMomoResult, the same type used by the fintwin and momo integration calls.
     */
    @FormUrlEncoded
    @POST("autopay/zalo/integration")
    Call<IntegrationMomoResult> integrationZalopay(@Field("token") String token);

    /**
     * Five String fields. Any null among serial, mac, hangSX or blockTimeSchedule drops that key.
     */
    @FormUrlEncoded
    @POST("modem/internetBlockingTimer")
    Call<SimpleResult> internetBlockingTimerModem(@Field("token") String token,
                                                                    @Field("serial") String serial,
                                                                    @Field("mac") String mac,
                                                                    @Field("hangSX") String hangSX,
                                                                    @Field("blockTimeSchedule") String blockTimeSchedule);

    /**
     * The otp value is posted alongside account and groupId in the same form body.
     */
    @FormUrlEncoded
    @POST("invFmc")
    Call<SimpleResult> invFmc(@Field("token") String token,
                                            @Field("account") String account,
                                            @Field("groupId") String groupId,
                                            @Field("otp") String otp);

    @FormUrlEncoded
    @POST("inviteDevice4G")
    Call<InviteDevice4gResult> inviteDevice4G(@Field("token") String token,
                                                            @Field("msisdnB") String msisdnB);

    @FormUrlEncoded
    @POST("spread/confirm")
    Call<SimpleResult> inviteServiceCode(@Field("token") String token,
                                                       @Field("invite_code") String invite_code);

    @FormUrlEncoded
    @POST("inviteUsing4GV2")
    Call<SimpleResult> inviteUsing4G(@Field("token") String token,
                                                   @Field("phoneNum") String phoneNum);

    /**
     * orderType and traceId as in khdnValidateInfoBCA. orderType is a primitive int and is always
     * sent, for example orderType=1.
     */
    @FormUrlEncoded
    @POST("khdn/checkDataNFC")
    Call<SimpleResult> khdnCheckDataNFC(@Field("token") String token,
                                                      @Field("customerNFCData") String customerNFCData,
                                                      @Field("orderType") int orderType,
                                                      @Field("traceId") String traceId);

    @FormUrlEncoded
    @POST("khdn/checkVerifySim")
    Call<KHDNChangeDocumentModel> khdnCheckVerifySim(@Field("token") String token);

    @FormUrlEncoded
    @POST("khdn/getContractDetail")
    Call<ContractDetailResult> khdnGetContractDetail(@Field("fileName") String fileName,
                                                                   @Field("token") String token,
                                                                   @Field("customer") String customer,
                                                                   @Field("ship_phone") String ship_phone,
                                                                   @Field("appCode") String appCode,
                                                                   @Field("actionConsent") String actionConsent,
                                                                   @Field("traceId") String traceId);

    /**
     * type is a primitive int and is always sent. transId is dropped when null.
     */
    @FormUrlEncoded
    @POST("khdn/scanByAI")
    Call<ScanApiV6Result> khdnScanByAI(@Field("token") String token,
                                                     @Field("type") int type,
                                                     @Field("transId") String transId);

    @FormUrlEncoded
    @POST("khdn/updateCusInfoOnline")
    Call<SimpleResult> khdnUpdateCusInfoOnline(@Field("token") String token,
                                                             @Field("confirmOTP") String confirmOTP,
                                                             @Field("actionCodeOtp") String actionCodeOtp,
                                                             @Field("customer") String customer,
                                                             @Field("ship_phone") String ship_phone,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber,
                                                             @Field("appCode") String appCode,
                                                             @Field("actionConsent") String actionConsent,
                                                             @Field("lstAttRemove") String lstAttRemove,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("fromIsdn") String fromIsdn,
                                                             @Field("traceId") String traceId);

    /**
     * Declares phoneNumber in place of a token field. orderType is int and is always present in
     * the body.
     */
    @FormUrlEncoded
    @POST("khdn/validateInfoBCA")
    Call<ValidateInfoResponse> khdnValidateInfoBCA(@Field("phoneNumber") String phoneNumber,
                                                                    @Field("customerNFCData") String customerNFCData,
                                                                    @Field("orderType") int orderType,
                                                                    @Field("traceId") String traceId);

    @FormUrlEncoded
    @POST("layKetQuaPhanTichLoiCDV2")
    Call<GetAnalyticsErrorResult> layKetQuaPhanTichLoiCDV2(@Field("token") String token,
                                                            @Field("account") String account);

    @FormUrlEncoded
    @POST("layTriThucLoiDuaVaoMaLoi")
    Call<GetErrorDetailResult> layTriThucLoiDuaVaoMaLoi(@Field("token") String token,
                                                        @Field("ekCode") String ekCode);

    @FormUrlEncoded
    @POST("apiMediaOne/like")
    Call<LikeViettelIdResult> likeViettelId(@Field("token") String token,
                                             @Field("voucher") String voucher);

    @FormUrlEncoded
    @POST("linkAcc")
    Call<LinkAccResult> linkAcc(@Field("token") String token,
                                                          @Field("addMethod") Integer addMethod,
                                                          @Field("otp") String otp,
                                                          @Field("acc") String acc,
                                                          @Field("sid") String sid,
                                                          @Field("captcha") String captcha,
                                                          @Field("accType") String accType,
                                                          @Field("pass") String pass,
                                                          @Field("name") String name,
                                                          @Field("birthday") String birthday,
                                                          @Field("typeContract") Integer typeContract,
                                                          @Field("contractId") String contractId,
                                                          @Field("address") String address,
                                                          @Field("fullAddress") String fullAddress,
                                                          @Field("serial") String serial);

    /**
     * Shorter linkAcc overload on the same path. Java picks it by argument count, 11 here against
     * 15. The order differs from the longer form: name follows addMethod here, where otp does
     * there. All of these are String, so moving a call between the two overloads needs every
     * argument re-checked.
     */
    @FormUrlEncoded
    @POST("linkAcc")
    Call<LinkAccResult> linkAcc(@Field("token") String token,
                                                          @Field("addMethod") Integer addMethod,
                                                          @Field("name") String name,
                                                          @Field("birthday") String birthday,
                                                          @Field("contractId") String contractId,
                                                          @Field("address") String address,
                                                          @Field("fullAddress") String fullAddress,
                                                          @Field("acc") String acc,
                                                          @Field("sid") String sid,
                                                          @Field("captcha") String captcha,
                                                          @Field("accType") String accType);

    /**
     * One of five methods posting to linkAccByIdNoV2, each with its own field set. The server sees
     * only the keys the chosen method declares, and of those only the non-null ones. This is the
     * widest set, and the only one carrying idNo.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNo(@Field("token") String token,
                                                            @Field("addMethod") Integer addMethod,
                                                            @Field("otp") String otp,
                                                            @Field("acc") String acc,
                                                            @Field("sid") String sid,
                                                            @Field("captcha") String captcha,
                                                            @Field("accType") String accType,
                                                            @Field("pass") String pass,
                                                            @Field("name") String name,
                                                            @Field("birthday") String birthday,
                                                            @Field("typeContract") Integer typeContract,
                                                            @Field("contractId") String contractId,
                                                            @Field("address") String address,
                                                            @Field("fullAddress") String fullAddress,
                                                            @Field("serial") String serial,
                                                            @Field("idNo") String idNo);

    /**
     * Takes captcha before sid, the reverse of linkAcc and linkAccByIdNo. Both are String, so
     * copying argument order from those methods swaps the two values without a compile error.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoCustomer(@Field("token") String token,
                                                                    @Field("addMethod") Integer addMethod,
                                                                    @Field("acc") String acc,
                                                                    @Field("captcha") String captcha,
                                                                    @Field("sid") String sid,
                                                                    @Field("accType") String accType,
                                                                    @Field("contractId") String contractId,
                                                                    @Field("address") String address);

    /**
     * Same as the overload above plus a trailing isCommon field. Calling the eight-argument form
     * sends no isCommon key at all.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoCustomer(@Field("token") String token,
                                                                    @Field("addMethod") Integer addMethod,
                                                                    @Field("acc") String acc,
                                                                    @Field("captcha") String captcha,
                                                                    @Field("sid") String sid,
                                                                    @Field("accType") String accType,
                                                                    @Field("contractId") String contractId,
                                                                    @Field("address") String address,
                                                                    @Field("isCommon") String isCommon);

    /**
     * Minimal linkAccByIdNoV2 call with no sid or captcha fields. The overload below adds only
     * isCommon.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoV2(@Field("token") String token,
                                                              @Field("addMethod") Integer addMethod,
                                                              @Field("otp") String otp,
                                                              @Field("acc") String acc,
                                                              @Field("accType") String accType);

    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoV2(@Field("token") String token,
                                                              @Field("addMethod") Integer addMethod,
                                                              @Field("otp") String otp,
                                                              @Field("acc") String acc,
                                                              @Field("accType") String accType,
                                                              @Field("isCommon") String isCommon);

    /**
     * listIsdn is a single String like list_isdn above. Note the camel-case key here against the
     * snake-case one there.
     */
    @FormUrlEncoded
    @POST("xhh/v1/list_isdn")
    Call<ListIsdnResult> listIsdnXHH(@Field("token") String token,
                                                         @Field("listIsdn") String listIsdn);

    @FormUrlEncoded
    @POST("listReportAccount")
    Call<AccResult> listReportAccount(@Field("token") String token);

    /**
     * Posts to the same detailVideoV2 endpoint as getVideoDetail, but takes category_id before
     * video_id. Both are String, so passing arguments in getVideoDetail's order compiles and
     * silently swaps the two form values.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> loadVideoDetail(@Field("token") String token,
                                                      @Field("category_id") String categoryId,
                                                      @Field("video_id") String videoId,
                                                      @Field("type") String type);

    @FormUrlEncoded
    @POST("logMessage")
    Call<SimpleResult> logMessage(@Field("token") String token,
                                                @Field("message") String message);

    /**
     * Returns the same LoginAdslResult type as loginMobile, but with a different field set.
     */
    @FormUrlEncoded
    @POST("loginByFingerPrint")
    Call<LoginAdslResult> loginByFingerPrint(@Field("username") String username,
                                                           @Field("password") String password,
                                                           @Field("device_id") String device_id);

    /**
     * isAutoConnect is a primitive int and is always sent, for example isAutoConnect=0.
     */
    @FormUrlEncoded
    @POST("loginChatbot")
    Call<LoginChatBoxResult> loginChatbot(@Field("token") String token,
                                                        @Field("isAutoConnect") int isAutoConnect);

    /**
     * The Java name is loginMobile, but the path is loginMobileV4. It returns LoginAdslResult,
     * while loginMobileV5 returns OTPCommonResult.
     */
    @FormUrlEncoded
    @POST("loginMobileV4")
    Call<LoginAdslResult> loginMobile(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("keyDeviceAcc") String keyDeviceAcc,
                                                        @Field("cmnd") String cmnd,
                                                        @Field("checksum") String checksum,
                                                        @Field("otp_trust") String otp_trust);

    /**
     * Nine String fields. Each one passed as null is left out, so callers can send only the fields
     * a given login step needs.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5(@Field("account") String account,
                                      @Field("otp") String otp,
                                      @Field("otpTrust") String otpTrust,
                                      @Field("password") String password,
                                      @Field("device_id") String device_id,
                                      @Field("checksum") String checksum,
                                      @Field("featureCode") String featureCode,
                                      @Field("isCommon") String isCommon,
                                      @Field("type") String type);

    @Headers("Content-Type: application/json")
    @POST("logEventGamification")
    Call<SimpleResult> logEventGamification(@Query("token") String token,
                                            @Header("token") String transKey,
                                            @Body List<TrackLogGamiModel> trackLogGamiModelList);

    /**
     * loginWithAccountTarget posts to this same path. This variant sends device_id and
     * isChangePass, and that one sends account_target and no device_id. Arguments left null are
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("loginWithAccountV2")
    Call<LoginWithAccountResult> loginWithAccountV2(@Field("account") String account,
                                                    @Field("password") String password,
                                                    @Field("device_id") String device_id,
                                                    @Field("loginType") String loginType,
                                                    @Field("type") String type,
                                                    @Field("featureCode") String featureCode,
                                                    @Field("isChangePass") String isChangePass,
                                                    @Field("actCode") String actCode,
                                                    @Field("isCommon") String isCommon);

    /**
     * This posts to the same path as loginWithAccount below. The only difference is
     * enableFingerLogin, inserted after device_id, so every later String sits one position further
     * along.
     */
    @FormUrlEncoded
    @POST("loginWithAccount")
    Call<LoginWithAccountResult> loginWithAccountFinger(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("device_id") String device_id,
                                                        @Field("enableFingerLogin") String enableFingerLogin,
                                                        @Field("type") String type,
                                                        @Field("featureCode") String featureCode,
                                                        @Field("isCommon") String isCommon);

    /**
     * This is the same path as loginWithAccountFinger, without enableFingerLogin.
     */
    @FormUrlEncoded
    @POST("loginWithAccount")
    Call<LoginWithAccountResult> loginWithAccount(@Field("account") String account,
                                                  @Field("password") String password,
                                                  @Field("device_id") String device_id,
                                                  @Field("type") String type,
                                                  @Field("featureCode") String featureCode,
                                                  @Field("isCommon") String isCommon);

    /**
     * This shares loginWithAccountV2 with the method above. The field order is different
     * (loginType comes after featureCode here), and every field is a String, so arguments cannot
     * be reused positionally.
     */
    @FormUrlEncoded
    @POST("loginWithAccountV2")
    Call<LoginWithAccountResult> loginWithAccountTarget(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("account_target") String account_target,
                                                        @Field("type") String type,
                                                        @Field("featureCode") String featureCode,
                                                        @Field("loginType") String loginType,
                                                        @Field("actCode") String actCode,
                                                        @Field("isCommon") String isCommon);

    /**
     * This is one of four methods posting to loginMobileV5, each with its own field set. This one
     * sends otpTrust together with password.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5OtpTrust(@Field("account") String account,
                                                @Field("otpTrust") String otpTrust,
                                                @Field("password") String password,
                                                @Field("device_id") String device_id,
                                                @Field("featureCode") String featureCode,
                                                @Field("type") String type,
                                                @Field("isCommon") String isCommon);

    /**
     * This loginMobileV5 variant sends otp and checksum and no password. typeLogin, typeCode and
     * isForgotPass are sent only when non-null.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5Register(@Field("account") String account,
                                                @Field("otp") String otp,
                                                @Field("device_id") String device_id,
                                                @Field("checksum") String checksum,
                                                @Field("featureCode") String featureCode,
                                                @Field("type") String type,
                                                @Field("typeLogin") String typeLogin,
                                                @Field("typeCode") String typeCode,
                                                @Field("isForgotPass") String isForgotPass,
                                                @Field("isCommon") String isCommon);

    /**
     * This is the smallest loginMobileV5 variant, with three fields. Any null argument is dropped,
     * so a null typeLogin leaves only account and device_id in the body.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5CheckAccount(@Field("account") String account,
                                                    @Field("device_id") String device_id,
                                                    @Field("typeLogin") String typeLogin);

    /**
     * This loginMobileV5 variant sends otp with enableFingerLogin and has no type or password
     * field.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5Finger(@Field("account") String account,
                                              @Field("otp") String otp,
                                              @Field("device_id") String device_id,
                                              @Field("enableFingerLogin") String enableFingerLogin,
                                              @Field("featureCode") String featureCode,
                                              @Field("isCommon") String isCommon);

//////MNP//////

    @FormUrlEncoded
    @POST("mnpSearchOrder")
    Call<MnpSearchOrderResult> mnpSearchOrder(
            @Field("isdn") String isdn,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode);

    /**
     * type is a primitive int, so it cannot be omitted; 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("mnpGetProductPackage")
    Call<MnpGetProductPackageModel> mnpGetProductPackage(
            @Field("type") int type);

    /**
     * The parameter named package_code is sent under the productCode key. type is a primitive int,
     * so it is always present.
     */
    @FormUrlEncoded
    @POST("mnpGetPromotions")
    Call<MnpPromotionsModel> mnpGetPromotions(
            @Field("type") int type,
            @Field("productCode") String package_code);

    /**
     * This posts to omiOrderV2 with 33 String parameters and nothing typed. Argument order is
     * checked only by position, so a swapped pair such as ship_name and ship_phone compiles and
     * goes out under the wrong keys.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> mnpOrder(@Field("token") String accessToken,
                                      @Field("isdn") String isdn,
                                      @Field("productPackage") String productPackage,
                                      @Field("type") String type,
                                      @Field("promotions") String promotions,
                                      @Field("vas_code") String vas_code,
                                      @Field("cards") String cards,
                                      @Field("name") String name,
                                      @Field("birthday") String birthday,
                                      @Field("idNo") String idNo,
                                      @Field("place_of_idNo") String place_of_idNo,
                                      @Field("date_of_idNo") String date_of_idNo,
                                      @Field("front_img_idNo") String front_img_idNo,
                                      @Field("back_img_idNo") String back_img_idNo,
                                      @Field("add_id_idNo") String add_id_idNo,
                                      @Field("contact_phone") String contact_phone,
                                      @Field("ship_type") String ship_type,
                                      @Field("ship_name") String ship_name,
                                      @Field("ship_phone") String ship_phone,
                                      @Field("ship_station") String ship_station,
                                      @Field("ship_add") String ship_add,
                                      @Field("ship_fee") String ship_fee,
                                      @Field("card_pay") String card_pay,
                                      @Field("total_fee") String total_fee,
                                      @Field("calendar") String calendar,
                                      @Field("payment_type") String payment_type,
                                      @Field("isdn_bankplus") String isdn_bankplus,
                                      @Field("bank_code") String bank_code,
                                      @Field("transaction_id") String transaction_id,
                                      @Field("idType") String idType,
                                      @Field("serviceType") String serviceType,
                                      @Field("sid") String sid,
                                      @Field("captcha") String captcha);

    /**
     * This sends only isdn and order_code; either one is dropped if null.
     */
    @FormUrlEncoded
    @POST("mnpCancelOrder")
    Call<SimpleResult> mnpCancelOrder(
            @Field("isdn") String isdn,
            @Field("order_code") String order_code);

    /**
     * This uses the same path as mnpSearchOrder above but sends order_code in place of otp and
     * actionCode. Keys not declared here are absent from the body rather than empty.
     */
    @FormUrlEncoded
    @POST("mnpSearchOrder")
    Call<MnpSearchOrderResult> mnpSearchOrderCode(
            @Field("isdn") String isdn,
            @Field("order_code") String order_code);

    /**
     * This takes the same field list as mnpOrder, with order_code put first and token second, and
     * without sid and captcha. Because every parameter is a String, matching mnpOrder's argument
     * order would compile but shift each value by one key.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrderV2")
    Call<OrderRequestResult> mnpUpdateOrder(@Field("order_code") String order_code,
                                            @Field("token") String accessToken,
                                            @Field("isdn") String isdn,
                                            @Field("productPackage") String productPackage,
                                            @Field("type") String type,
                                            @Field("promotions") String promotions,
                                            @Field("vas_code") String vas_code,
                                            @Field("cards") String cards,
                                            @Field("name") String name,
                                            @Field("birthday") String birthday,
                                            @Field("idNo") String idNo,
                                            @Field("place_of_idNo") String place_of_idNo,
                                            @Field("date_of_idNo") String date_of_idNo,
                                            @Field("front_img_idNo") String front_img_idNo,
                                            @Field("back_img_idNo") String back_img_idNo,
                                            @Field("add_id_idNo") String add_id_idNo,
                                            @Field("contact_phone") String contact_phone,
                                            @Field("ship_type") String ship_type,
                                            @Field("ship_name") String ship_name,
                                            @Field("ship_phone") String ship_phone,
                                            @Field("ship_station") String ship_station,
                                            @Field("ship_add") String ship_add,
                                            @Field("ship_fee") String ship_fee,
                                            @Field("card_pay") String card_pay,
                                            @Field("total_fee") String total_fee,
                                            @Field("calendar") String calendar,
                                            @Field("payment_type") String payment_type,
                                            @Field("isdn_bankplus") String isdn_bankplus,
                                            @Field("bank_code") String bank_code,
                                            @Field("transaction_id") String transaction_id,
                                            @Field("idType") String idType,
                                            @Field("serviceType") String serviceType);

    /**
     * traceId and actionCode are Strings sent as given; a null for either is dropped from the
     * body.
     */
    @FormUrlEncoded
    @POST("multisim/placeOrder")
    Call<MultiSimPlaceOrderResult> multiSimPlaceOrder(@Field("token") String accessToken,
                                                      @Field("email") String email,
                                                      @Field("traceId") String traceId,
                                                      @Field("contactPhone") String contactPhone,
                                                      @Field("actionCode") String actionCode);

    /**
     * serial is sent under its own name here. momoRemoveToken, by contrast, sends a serial
     * parameter under createTokenId.
     */
    @FormUrlEncoded
    @POST("multisim/cancelSubSim")
    Call<SimpleResult> multiSimCancel(@Field("token") String accessToken,
                                      @Field("serial") String serial);

    @FormUrlEncoded
    @POST("multisim/introduce")
    Call<MultiSimIntroduceResult> multiSimIntroduce(@Field("token") String accessToken);

    /**
     * fromDate and toDate are passed through as given. No format or ordering check happens in this
     * declaration.
     */
    @FormUrlEncoded
    @POST("multisim/search")
    Call<MultiSimSearchResult> multiSimSearch(@Field("token") String accessToken,
                                              @Field("fromDate") String fromDate,
                                              @Field("toDate") String toDate);

    /**
     * token is the only field, so a null token yields an empty body.
     */
    @FormUrlEncoded
    @POST("OAuthGame")
    Call<OAuthGameResult> oAuthGame(@Field("token") String accessToken);

    /**
     * type is a primitive int and always sent; staff_code is omitted when null.
     */
    @FormUrlEncoded
    @POST("omiCheckStaffId")
    Call<MVStaffResponse> omiCheckStaffId(@Field("staff_code") String staff_code,
                                          @Field("type") int type);

    /**
     * amount is sent as a String exactly as given. Nothing here parses it or checks its range.
     */
    @FormUrlEncoded
    @POST("luckyMoneyTranferMoneyFee")
    Call<FeeChuyenTienResult> luckyMoneyGetTransferFee(@Field("token") String accessToken,
                                                       @Field("amount") String amount);

    /**
     * The Java names merchantCode and screenId are sent as merchant_code and screen_id.
     */
    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<SimpleResult> merchantGetTransaction(@Field("token") String accessToken,
                                              @Field("merchant_code") String merchantCode,
                                              @Field("screen_id") String screenId,
                                              @Field("time") String time);

    /**
     * orderId and deployAdd are camelCase keys, unlike the snake_case keys used by the omiOrder
     * methods.
     */
    @FormUrlEncoded
    @POST("omiDeployTask")
    Call<SimpleResult> omiDeployTask(@Field("token") String accessToken,
                                     @Field("orderId") String orderId,
                                     @Field("deployAdd") String deployAdd,
                                     @Field("otp") String otp);

    /**
     * isdn comes before token here, whereas most methods put token first. Both are Strings, so
     * swapping them compiles.
     */
    @FormUrlEncoded
    @POST("momo/createToken")
    Call<CreateTokenResult> momoPayCreateToken(@Field("isdn") String isdn,
                                               @Field("token") String accessToken,
                                               @Field("payCode") String payCode);

    /**
     * The parameter named serial is sent under the createTokenId key.
     */
    @FormUrlEncoded
    @POST("momo/removeToken")
    Call<SimpleResult> momoRemoveToken(@Field("token") String accessToken,
                                       @Field("createTokenId") String serial);

    /**
     * The date range, status and otp strings are sent unchanged, and nulls are omitted. The
     * subscriber key here is msisdn, while most other methods use isdn.
     */
    @FormUrlEncoded
    @POST("omiListOrderV4")
    Call<ListOrderResult> omiListOrderV4(@Field("token") String accessToken,
                                         @Field("msisdn") String msisdn,
                                         @Field("otp") String otp,
                                         @Field("fromDate") String fromDate,
                                         @Field("toDate") String toDate,
                                         @Field("status") String status);

    //region chuyển đổi số shh
    @FormUrlEncoded
    @POST("v2/omiPreOrderBuySim")
    Call<BSimPrePaymentResponse> omiBuySimPrePaymentWithEWallet(@Field("token") String accessToken,
                                                                @Field("isdn") String isdn,
                                                                @Field("contact_phone") String contact_phone,
                                                                @Field("email") String email,
                                                                @Field("package_code") String package_code,
                                                                @Field("vas_code") String vas_code,
                                                                @Field("type") int type,
                                                                @Field("type_sim") int type_sim,
                                                                @Field("serial") String serial,
                                                                @Field("name") String name,
                                                                @Field("bank_code") String bank_code,
                                                                @Field("isdn_type") int isdn_type,
                                                                @Field("payment_type") int payment_type,
                                                                @Field("ownerId") String ownerId,
                                                                @Field("prodOfferId") String prodOfferId,
                                                                @Field("ship_type") Integer ship_type,
                                                                @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                                @Field("card_pay") Long card_pay,
                                                                @Field("ch") String ch,
                                                                @Field("affSid") String affSid,
                                                                @Field("staff_id") String staff_id,
                                                                @Field("staff_code") String staff_code,
                                                                @Field("createTokenId") String createTokenId,
                                                                @Field("inviteCode") String inviteCode,
                                                                @Field("guardianName") String guardianName,
                                                                @Field("shopCode") String shopCode,
                                                                @Field("ticketNumber") String ticketNumber,
                                                                @Field("traceId") String transactionId);

    /**
     * This shares v2/omiPreOrderBuySim with omiBuySimPrePaymentWithEWallet above, but with a
     * different field set and order. The int fields isdn_type, type, payment_type and type_sim are
     * always sent, e.g. 0 goes out as "0". The boxed ship_type, card_pay and flagStoreToken are
     * left out when null. traceId and transactionId are separate keys here. The e-wallet variant
     * instead sends its transactionId argument under the traceId key. The address object is sent
     * as the string the Retrofit instance's string converter yields for it, which is toString() if
     * no converter handles that type.
     */
    @FormUrlEncoded
    @POST("v2/omiPreOrderBuySim")
    Call<BSimPrePaymentResponse> omiBuySimPrePaymentWithCard(@Field("isdn") String isdn,
                                                             @Field("isdn_type") int isdn_type,
                                                             @Field("source") String source,
                                                             @Field("ch") String ch,
                                                             @Field("utmSource") String utmSource,
                                                             @Field("utmMedium") String utmMedium,
                                                             @Field("affSid") String affSid,
                                                             @Field("contact_phone") String contact_phone,
                                                             @Field("package_code") String package_code,
                                                             @Field("name") String name,
                                                             @Field("type") int type,
                                                             @Field("payment_type") int payment_type,
                                                             @Field("type_sim") int type_sim,
                                                             @Field("vas_code") String vas_code,
                                                             @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                             @Field("ship_type") Integer ship_type,
                                                             @Field("captcha") String captcha,
                                                             @Field("sid") String sid,
                                                             @Field("otp") String otp,
                                                             @Field("ownerId") String ownerId,
                                                             @Field("prodOfferId") String prodOfferId,
                                                             @Field("card_pay") Long card_pay,
                                                             @Field("calendar") String calendar,
                                                             @Field("email") String email,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("token") String token,
                                                             @Field("trustOtp") String trustOtp,
                                                             @Field("traceId") String traceId,
                                                             @Field("customer") String customer,
                                                             @Field("idNo") String idNo,
                                                             @Field("createTokenId") String createTokenId,
                                                             @Field("flagStoreToken") Integer flagStoreToken,
                                                             @Field("transactionId") String transactionId,
                                                             @Field("serial") String serial,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("guardianName") String guardianName,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber);

    /**
     * Unlike the card variant, this has no payment_type, bank_code or trustOtp, and adds
     * googleCaptcha and actionCode. email comes before calendar here, while the card variant has
     * calendar before email. Both are Strings, so a copied call swaps them silently.
     */
    @FormUrlEncoded
    @POST("v2/omiOrderBuySim")
    Call<BSimCODResponse> omiBuySimWithCOD(@Field("isdn") String isdn,
                                           @Field("isdn_type") int isdn_type,
                                           @Field("source") String source,
                                           @Field("ch") String ch,
                                           @Field("utmSource") String utmSource,
                                           @Field("utmMedium") String utmMedium,
                                           @Field("affSid") String affSid,
                                           @Field("contact_phone") String contact_phone,
                                           @Field("package_code") String package_code,
                                           @Field("name") String name,
                                           @Field("type") int type,
                                           @Field("type_sim") int type_sim,
                                           @Field("vas_code") String vas_code,
                                           @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                           @Field("ship_type") Integer ship_type,
                                           @Field("captcha") String captcha,
                                           @Field("sid") String sid,
                                           @Field("otp") String otp,
                                           @Field("ownerId") String ownerId,
                                           @Field("prodOfferId") String prodOfferId,
                                           @Field("card_pay") Long card_pay,
                                           @Field("email") String email,
                                           @Field("calendar") String calendar,
                                           @Field("googleCaptcha") String googleCaptcha,
                                           @Field("token") String token,
                                           @Field("idNo") String idNo,
                                           @Field("actionCode") String actionCode,
                                           @Field("shopCode") String shopCode,
                                           @Field("ticketNumber") String ticketNumber);

    /**
     * This mirrors omiBuySimPrePaymentWithCard but has no calendar, createTokenId or
     * flagStoreToken, and returns CreatePaymentRequestResult. A call copied from the card variant
     * would shift later String values into the wrong keys without a compile error.
     */
    @FormUrlEncoded
    @POST("v2/InitOrderIsdn")
    Call<CreatePaymentRequestResult> omiBuySimWithVTPConnect(@Field("isdn") String isdn,
                                                             @Field("isdn_type") int isdn_type,
                                                             @Field("source") String source,
                                                             @Field("ch") String ch,
                                                             @Field("utmSource") String utmSource,
                                                             @Field("utmMedium") String utmMedium,
                                                             @Field("affSid") String affSid,
                                                             @Field("contact_phone") String contact_phone,
                                                             @Field("package_code") String package_code,
                                                             @Field("name") String name,
                                                             @Field("type") int type,
                                                             @Field("payment_type") int payment_type,
                                                             @Field("type_sim") int type_sim,
                                                             @Field("vas_code") String vas_code,
                                                             @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                             @Field("ship_type") Integer ship_type,
                                                             @Field("captcha") String captcha,
                                                             @Field("sid") String sid,
                                                             @Field("otp") String otp,
                                                             @Field("ownerId") String ownerId,
                                                             @Field("prodOfferId") String prodOfferId,
                                                             @Field("card_pay") Long card_pay,
                                                             @Field("email") String email,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("token") String token,
                                                             @Field("trustOtp") String trustOtp,
                                                             @Field("traceId") String traceId,
                                                             @Field("customer") String customer,
                                                             @Field("idNo") String idNo,
                                                             @Field("transactionId") String transactionId,
                                                             @Field("serial") String serial,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("guardianName") String guardianName,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber);

    //endregion

    //region Hoà mạng OMNI
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruoc(@Field("token") String token,
                                                       @Field("isdn") String isdn,
                                                       @Field("package_code") String package_code,
                                                       @Field("type") String type,
                                                       @Field("service_id") String service_id,
                                                       @Field("vas_code") String vas_code,
                                                       @Field("cards") String cards,
                                                       @Field("name") String name,
                                                       @Field("birthday") String birthday,
                                                       @Field("idNo") String idNo,
                                                       @Field("place_of_idNo") String place_of_idNo,
                                                       @Field("date_of_idNo") String date_of_idNo,
                                                       @Field("front_img_idNo") String front_img_idNo,
                                                       @Field("back_img_idNo") String back_img_idNo,
                                                       @Field("add_id_idNo") String add_id_idNo,
                                                       @Field("contact_phone") String contact_phone,
                                                       @Field("ship_type") String ship_type,
                                                       @Field("ship_name") String ship_name,
                                                       @Field("ship_phone") String ship_phone,
                                                       @Field("ship_station") String ship_station,
                                                       @Field("ship_add") String ship_add,
                                                       @Field("ship_fee") String ship_fee,
                                                       @Field("card_pay") String card_pay,
                                                       @Field("total_fee") String total_fee,
                                                       @Field("calendar") String calendar,
                                                       @Field("payment_type") String payment_type,
                                                       @Field("isdn_bankplus") String isdn_bankplus,
                                                       @Field("bank_code") String bank_code,
                                                       @Field("transaction_id") String transaction_id);

    /**
     * This overload differs from the one above only by the trailing cdt field. Every other
     * parameter is a String in the same order, so 29 arguments bind to the first overload and 30
     * bind to this one. Inserting or dropping a String parameter in either can silently move a
     * call to the other overload, or shift values into the wrong keys, with no compile error.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruoc(@Field("token") String token,
                                                       @Field("isdn") String isdn,
                                                       @Field("package_code") String package_code,
                                                       @Field("type") String type,
                                                       @Field("service_id") String service_id,
                                                       @Field("vas_code") String vas_code,
                                                       @Field("cards") String cards,
                                                       @Field("name") String name,
                                                       @Field("birthday") String birthday,
                                                       @Field("idNo") String idNo,
                                                       @Field("place_of_idNo") String place_of_idNo,
                                                       @Field("date_of_idNo") String date_of_idNo,
                                                       @Field("front_img_idNo") String front_img_idNo,
                                                       @Field("back_img_idNo") String back_img_idNo,
                                                       @Field("add_id_idNo") String add_id_idNo,
                                                       @Field("contact_phone") String contact_phone,
                                                       @Field("ship_type") String ship_type,
                                                       @Field("ship_name") String ship_name,
                                                       @Field("ship_phone") String ship_phone,
                                                       @Field("ship_station") String ship_station,
                                                       @Field("ship_add") String ship_add,
                                                       @Field("ship_fee") String ship_fee,
                                                       @Field("card_pay") String card_pay,
                                                       @Field("total_fee") String total_fee,
                                                       @Field("calendar") String calendar,
                                                       @Field("payment_type") String payment_type,
                                                       @Field("isdn_bankplus") String isdn_bankplus,
                                                       @Field("bank_code") String bank_code,
                                                       @Field("transaction_id") String transaction_id,
                                                       @Field("cdt") String cdt);

    /**
     * The parameter named promotions is sent under the package_code key; the annotation decides
     * the key. cdt and payment_type appear here in a different order than in
     * omiOrderDkHoaMangTraTruoc, so arguments are not interchangeable.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderCTSHomeStore(@Field("token") String accessToken,
                                                  @Field("isdn") String isdn,
                                                  @Field("package_code") String promotions,
                                                  @Field("type") String type,
                                                  @Field("name") String name,
                                                  @Field("birthday") String birthday,
                                                  @Field("idNo") String idNo,
                                                  @Field("place_of_idNo") String place_of_idNo,
                                                  @Field("date_of_idNo") String date_of_idNo,
                                                  @Field("contact_phone") String contact_phone,
                                                  @Field("ship_type") String ship_type,
                                                  @Field("ship_name") String ship_name,
                                                  @Field("ship_phone") String ship_phone,
                                                  @Field("ship_station") String ship_station,
                                                  @Field("ship_add") String ship_add,
                                                  @Field("cdt") String cdt,
                                                  @Field("payment_type") String payment_type,
                                                  @Field("ship_fee") String ship_fee);

    /**
     * type is an int here, so it is always sent. The other omiOrder overloads take type as a
     * String, which is omitted when null. Residence and shipping locations each go as separate
     * code and name keys (province/province_name and so on). sim_type and isdn come last, after
     * the street block pair.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderChangeSim(@Field("token") String accessToken,
                                               @Field("type") int type,
                                               @Field("name") String name,
                                               @Field("birthday") String birthday,
                                               @Field("idNo") String idNo,
                                               @Field("place_of_idNo") String place_of_idNo,
                                               @Field("date_of_idNo") String date_of_idNo,
                                               @Field("front_img_idNo") String front_img_idNo,
                                               @Field("back_img_idNo") String back_img_idNo,

                                               @Field("province") String province,
                                               @Field("province_name") String province_name,
                                               @Field("district") String district,
                                               @Field("district_name") String district_name,
                                               @Field("precinct") String precinct,
                                               @Field("precinct_name") String precinct_name,

                                               @Field("ship_province") String ship_province,
                                               @Field("ship_province_name") String ship_province_name,
                                               @Field("ship_district") String ship_district,
                                               @Field("ship_district_name") String ship_district_name,
                                               @Field("ship_precinct") String ship_precinct,
                                               @Field("ship_precinct_name") String ship_precinct_name,
                                               @Field("address") String address,
                                               @Field("contact_phone") String contact_phone,
                                               @Field("ship_type") String ship_type,
                                               @Field("ship_name") String ship_name,
                                               @Field("calendar") String calendar,
                                               @Field("payment_type") String payment_type,
                                               @Field("transaction_id") String transaction_id,
                                               @Field("streetBlock") String streetBlock,
                                               @Field("streetBlockName") String streetBlockName,
                                               @Field("sim_type") String sim_type,
                                               @Field("isdn") String isdn);

    /**
     * Three omiOrder overloads share this path and differ by arity. This one takes 21 Strings with
     * reason in second place, the next takes 20 with no reason, and the last takes 11. Because the
     * first two are all String, a call that leaves out reason still compiles against the
     * 20-argument form. Every value after order_code then moves up one key, so check positions
     * against the overload that is actually chosen.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrder(@Field("order_code") String order_code,
                                      @Field("reason") String reason,
                                      @Field("token") String token,
                                      @Field("type") String type,
                                      @Field("payment_type") String payment_type,
                                      @Field("total_fee") String total_fee,
                                      @Field("ship_add") String ship_add,
                                      @Field("ship_station") String ship_station,
                                      @Field("ship_phone") String ship_phone,
                                      @Field("ship_name") String ship_name,
                                      @Field("ship_type") String ship_type,
                                      @Field("customer") String customer,
                                      @Field("source") String source,
                                      @Field("internet") String internet,
                                      @Field("television") String television,
                                      @Field("combo") String combo,
                                      @Field("front_img_idNo") String front_img_idNo,
                                      @Field("back_img_idNo") String back_img_idNo,
                                      @Field("cus_img") String cus_img,
                                      @Field("cus_sign_img") String cus_sign_img,
                                      @Field("inviteCode") String inviteCode);

    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrder(@Field("order_code") String order_code,
                                      @Field("token") String token,
                                      @Field("type") String type,
                                      @Field("payment_type") String payment_type,
                                      @Field("total_fee") String total_fee,
                                      @Field("ship_add") String ship_add,
                                      @Field("ship_station") String ship_station,
                                      @Field("ship_phone") String ship_phone,
                                      @Field("ship_name") String ship_name,
                                      @Field("ship_type") String ship_type,
                                      @Field("customer") String customer,
                                      @Field("source") String source,
                                      @Field("internet") String internet,
                                      @Field("television") String television,
                                      @Field("combo") String combo,
                                      @Field("front_img_idNo") String front_img_idNo,
                                      @Field("back_img_idNo") String back_img_idNo,
                                      @Field("cus_img") String cus_img,
                                      @Field("cus_sign_img") String cus_sign_img,
                                      @Field("inviteCode") String inviteCode);

    /**
     * This overload shares the omiOrder path but parses the response as OmiOrderResponseCoDinh.
     * Its order starts with type and payment_type, unlike the two overloads above that start with
     * order_code, so arguments cannot be carried across positionally.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OmiOrderResponseCoDinh> omiOrder(@Field("type") String type,
                                          @Field("payment_type") String payment_type,
                                          @Field("ship_type") String ship_type,
                                          @Field("ship_add") String ship_add,
                                          @Field("source") String source,
                                          @Field("token") String token,
                                          @Field("customer") String customer,
                                          @Field("internet") String internet,
                                          @Field("ship_name") String ship_name,
                                          @Field("ship_phone") String ship_phone,
                                          @Field("ship_station") String ship_station);

    /**
     * token is the only field. A null token produces an empty form body.
     */
    @FormUrlEncoded
    @POST("omiListOrderTypeCode")
    Call<ListOrderTypeCodeModel> omiListOrderTypeCode(@Field("token") String token);

    /**
     * The three flash-sale methods post to omiPreOrder with nested field sets. This one sends 6
     * fields, the package variant adds package_fee for 7, and the invoice variant adds
     * invoice_request and cust_info for 9. They have distinct Java names, so adding a field to one
     * doesn't change which method a caller reaches.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsale(@Field("token") String token,
                                                            @Field("type") String type,
                                                            @Field("packageCode") String packageCode,
                                                            @Field("payment_type") String paymentType,
                                                            @Field("flash_sale_id") String flashSaleId,
                                                            @Field("flash_sale_promotion") String flashSalePromotion);

    /**
     * This is the 6-field flash-sale body plus package_fee as the last argument. The value is sent
     * as text, with no numeric check on this side.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsalePackage(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String paymentType,
                                                             @Field("flash_sale_id") String flash_sale_id,
                                                             @Field("flash_sale_promotion") String flash_sale_promotion,
                                                             @Field("package_fee") String packageFee);

    /**
     * invoice_request is a primitive int, so it is always sent as its decimal text and can't be
     * omitted by passing null the way the String fields can. cust_info is sent as one form value
     * holding whatever text the caller builds.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsalePackageInvoice(@Field("token") String token,
                                                                  @Field("type") String type,
                                                                  @Field("packageCode") String packageCode,
                                                                  @Field("payment_type") String paymentType,
                                                                  @Field("flash_sale_id") String flash_sale_id,
                                                                  @Field("flash_sale_promotion") String flash_sale_promotion,
                                                                  @Field("package_fee") String packageFee,
                                                                  @Field("invoice_request") int invoice_request,
                                                                  @Field("cust_info") String custInfo);

    /**
     * This is the shortest omiPreOrder overload, with 4 Strings, and it parses into
     * OmiPreOrderV2Result. The flash-sale methods above send the same four keys to the same path
     * and then add their own.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrder(@Field("token") String token,
                                          @Field("type") String type,
                                          @Field("packageCode") String packageCode,
                                          @Field("payment_type") String paymentType);

    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderHoaMangCoDinhV2(@Body RequestBody jsonData);

    /**
     * This is the same raw-body form as omiOrderHoaMangCoDinhV2 but posts to omiOrder. The
     * form-encoded omiOrder methods below share that path with different field sets.
     */
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderHoaMangCoDinh1(@Body RequestBody jsonData);

    /**
     * This posts 29 form fields to omiOrder and parses the reply as OrderRequestResult. All
     * parameters are Strings, so the compiler can't catch two adjacent values passed in the wrong
     * order. pstn is the last argument and is sent by no other method in this interface.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderomiOrderDnCoDinh(@Field("token") String token,
                                                      @Field("isdn") String isdn,
                                                      @Field("package_code") String package_code,
                                                      @Field("type") String type,
                                                      @Field("service_id") String service_id,
                                                      @Field("vas_code") String vas_code,
                                                      @Field("cards") String cards,
                                                      @Field("name") String name,
                                                      @Field("birthday") String birthday,
                                                      @Field("idNo") String idNo,
                                                      @Field("place_of_idNo") String place_of_idNo,
                                                      @Field("date_of_idNo") String date_of_idNo,
                                                      @Field("front_img_idNo") String front_img_idNo,
                                                      @Field("back_img_idNo") String back_img_idNo,
                                                      @Field("add_id_idNo") String add_id_idNo,
                                                      @Field("contact_phone") String contact_phone,
                                                      @Field("ship_type") String ship_type,
                                                      @Field("ship_name") String ship_name,
                                                      @Field("ship_phone") String ship_phone,
                                                      @Field("ship_station") String ship_station,
                                                      @Field("ship_add") String ship_add,
                                                      @Field("ship_fee") String ship_fee,
                                                      @Field("card_pay") String card_pay,
                                                      @Field("total_fee") String total_fee,
                                                      @Field("calendar") String calendar,
                                                      @Field("payment_type") String payment_type,
                                                      @Field("isdn_bankplus") String isdn_bankplus,
                                                      @Field("bank_code") String bank_code,
                                                      @Field("pstn") String pstn
    );

    /**
     * This posts to the same omiOrder path as other methods but parses the reply as
     * OmiOrderEditProfileResult. It sends both order_type and type, and these are separate keys.
     * address is one field here, while omiOrderUpdateInfo sends province, district and precinct
     * codes and names separately.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OmiOrderEditProfileResult> omiOrderEditProfile(@Field("token") String token,
                                                        @Field("order_type") String orderType,
                                                        @Field("type") String type,
                                                        @Field("otp") String otp,
                                                        @Field("name") String name,
                                                        @Field("birthday") String birthday,
                                                        @Field("idNo") String idNo,
                                                        @Field("place_of_idNo") String placeOfIdNo,
                                                        @Field("date_of_idNo") String dateOfIdNo,
                                                        @Field("front_img_idNo") String frontImgIdNo,
                                                        @Field("back_img_idNo") String backImgIdNo,
                                                        @Field("cus_img") String cusImg,
                                                        @Field("cus_sign_img") String cusSignImg,
                                                        @Field("address") String address
    );

    /**
     * This posts to omiPreOrder with cdt and debit and parses into ViettelPayPreOrderResult. The
     * V2 variant below is the same five fields plus service_code.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderContractDebtCharges(@Field("token") String token,
                                                                  @Field("type") String type,
                                                                  @Field("payment_type") String paymentType,
                                                                  @Field("cdt") String cdt,
                                                                  @Field("debit") String debit);

    /**
     * This is the same as omiPreOrderContractDebtCharges with service_code as a sixth, last field.
     * A null serviceCode leaves the key out, so the body then matches the five-field method.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderContractDebtChargesV2(@Field("token") String token,
                                                                    @Field("type") String type,
                                                                    @Field("payment_type") String paymentType,
                                                                    @Field("cdt") String cdt,
                                                                    @Field("debit") String debit,
                                                                    @Field("service_code") String serviceCode);

    /**
     * Three methods are named omiPreOrder, and Java chooses between them by parameter list alone.
     * This one takes 28 Strings, the one below takes 22, and the one above takes 4. The return
     * type then follows from the chosen overload, so the same omiPreOrder response is parsed as
     * ViettelPayPreOrderResult here. token comes first and order_code second here, the reverse of
     * the 22-argument overload. Since every parameter is a String, swapping them compiles fine but
     * sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrder(@Field("token") String token,
                                               @Field("order_code") String order_code,
                                               @Field("isdn") String isdn,
                                               @Field("package_code") String package_code,
                                               @Field("type") String type,
                                               @Field("service_id") String service_id,
                                               @Field("vas_code") String vas_code,
                                               @Field("cards") String cards,
                                               @Field("name") String name,
                                               @Field("birthday") String birthday,
                                               @Field("idNo") String idNo,
                                               @Field("place_of_idNo") String place_of_idNo,
                                               @Field("date_of_idNo") String date_of_idNo,
                                               @Field("add_id_idNo") String add_id_idNo,
                                               @Field("contact_phone") String contact_phone,
                                               @Field("ship_type") String ship_type,
                                               @Field("ship_name") String ship_name,
                                               @Field("ship_phone") String ship_phone,
                                               @Field("ship_station") String ship_station,
                                               @Field("ship_add") String ship_add,
                                               @Field("ship_fee") String ship_fee,
                                               @Field("card_pay") String card_pay,
                                               @Field("total_fee") String total_fee,
                                               @Field("calendar") String calendar,
                                               @Field("payment_type") String payment_type,
                                               @Field("isdn_bankplus") String isdn_bankplus,
                                               @Field("bank_code") String bank_code,
                                               @Field("total") String total);

    /**
     * This 22-argument omiPreOrder overload puts order_code before token, unlike the 28-argument
     * one, and parses the reply as MVOmiPreOrderResponse. Its billing keys are snake_case
     * (pay_method, notify_bill_type), while omiOrderPreToPos sends payMethod and notifyBillType.
     * Each key has to stay exactly as written for its endpoint.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<MVOmiPreOrderResponse> omiPreOrder(@Field("order_code") String order_code, @Field("token") String token,
                                            @Field("type") String type,
                                            @Field("payment_type") String payment_type,
                                            @Field("total_fee") String total_fee,
                                            @Field("ship_add") String ship_add,
                                            @Field("ship_station") String ship_station,
                                            @Field("ship_phone") String ship_phone,
                                            @Field("ship_name") String ship_name,
                                            @Field("ship_type") String ship_type,
                                            @Field("customer") String customer,
                                            @Field("source") String source,
                                            @Field("internet") String internet,
                                            @Field("television") String television,
                                            @Field("combo") String combo,
                                            @Field("pay_method") String pay_method,
                                            @Field("notify_bill_type") String notify_bill_type,
                                            @Field("print_bill_detail") String print_bill_detail,
                                            @Field("payment_address") String payment_address,
                                            @Field("print_address") String print_address,
                                            @Field("email") String email,
                                            @Field("inviteCode") String inviteCode
    );

    /**
     * This posts to omiPreOrder like several other methods, but parses the reply into
     * OmiPreOrderCDT. It sends account, which no other omiPreOrder method here declares.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderCDT> omiPreOrderCDT(@Field("token") String token,
                                        @Field("type") String type,
                                        @Field("payment_type") String paymentType,
                                        @Field("account") String account,
                                        @Field("cdt") String cdt
    );

    /**
     * token is the sixth argument here, not the first as in most methods in this interface. Code
     * copied from another method must map arguments by name, not by position. The reply parses
     * into OmiOrderResponseCoDinh, not the OrderRequestResult returned by the other omiOrderV2
     * methods.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OmiOrderResponseCoDinh> omiOrderV2(@Field("type") String type,
                                            @Field("payment_type") String paymentType,
                                            @Field("ship_type") String shipType,
                                            @Field("ship_add") String shipAdd,
                                            @Field("source") String source,
                                            @Field("token") String token,
                                            @Field("customer") String customer,
                                            @Field("internet") String internet,
                                            @Field("ship_name") String shipName,
                                            @Field("ship_phone") String shipPhone,
                                            @Field("ship_station") String shipStation,
                                            @Field("inviteCode") String inviteCode,
                                            @Field("typeConnectLine") String typeConnectLine,
                                            @Field("television") String television,
                                            @Field("combo") String combo,
                                            @Field("total_fee") String totalFee,
                                            @Field("projectCode") String projectCode,
                                            @Field("shopCode") String shopCode,
                                            @Field("ticketNumber") String ticketNumber
    );

    /**
     * This posts to omiPreOrder without service_id, cards or the image fields that the longer
     * pre-order bodies carry. cdt is placed before payment_type, and ship_fee is the last
     * argument.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderCTS(@Field("token") String token,
                                                  @Field("isdn") String isdn,
                                                  @Field("package_code") String packageCode,
                                                  @Field("type") String type,
                                                  @Field("name") String name,
                                                  @Field("birthday") String birthday,
                                                  @Field("idNo") String idNo,
                                                  @Field("place_of_idNo") String placeIdNo,
                                                  @Field("date_of_idNo") String dateIdNo,
                                                  @Field("contact_phone") String contactPhone,
                                                  @Field("ship_type") String shipType,
                                                  @Field("ship_name") String shipName,
                                                  @Field("ship_phone") String shipPhone,
                                                  @Field("ship_station") String shipStation,
                                                  @Field("ship_add") String shipAdd,
                                                  @Field("cdt") String cdt,
                                                  @Field("payment_type") String paymentType,
                                                  @Field("ship_fee") String shipFee
    );

    /**
     * Both omiOrderDkHoaMangTraTruocV2 overloads post to omiOrderV2 and differ only by the
     * trailing cdt. Here 28 arguments select this one and 29 select the next. Unlike the V3
     * overloads, neither declares a token field, so the form body carries no token key. The
     * parameter is named paymentMethod, but it is sent as payment_type. The server sees only the
     * annotation names.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV2(@Field("isdn") String isdn,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId
                                                         );

    /**
     * This is the 28-field omiOrderV2 body plus cdt as the 29th, last argument. Only the argument
     * count distinguishes it from the overload above.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV2(@Field("isdn") String isdn,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cdt") String cdt
    );

    /**
     * This overload and the three other omiOrderDkHoaMangTraTruocV3 methods share one Java name,
     * so the compiler chooses among them only by argument count: 34 arguments go to omiOrderV3, 35
     * to omiOrderV3 with cdt, 43 to omiOrderAIV3, and 44 to omiOrderAIV3 with cdt. Adding or
     * dropping a single argument at a call site can therefore send the order to the other endpoint
     * with no compile error. If two overloads ever end up with the same count, every existing call
     * becomes ambiguous. This variant sends otp, terms, ownerId and prodOfferId after
     * transaction_id, and no cdt field.
     */
    @FormUrlEncoded
    @POST("omiOrderV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("otp") String otp,
                                                         @Field("terms") String terms,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId
                                                         );

    /**
     * This has the same 34 fields as the omiOrderV3 overload above, plus cdt as the 35th, last
     * argument. Passing 35 arguments is the only thing that selects this variant over the
     * 34-argument one. A null cdt leaves the key out, so that body matches what the shorter
     * overload sends.
     */
    @FormUrlEncoded
    @POST("omiOrderV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("otp") String otp,
                                                         @Field("terms") String terms,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId,
                                                         @Field("cdt") String cdt
    );

    /**
     * This posts to omiOrderAIV3, not omiOrderV3, and is picked by having exactly 43 arguments.
     * The first 30 match the omiOrderV3 overloads in order. After them come cus_img, staff_id,
     * staff_code, cus_sign_img, payMethod, noticeCharge, payAddress, gender, terms, oldCustId,
     * specialOrderFlow, ownerId and prodOfferId. otp is not sent here. terms sits at a different
     * position than in the omiOrderV3 overloads, so a call moved between the two families must be
     * reordered, not just extended.
     */
    @FormUrlEncoded
    @POST("omiOrderAIV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cus_img") String cusImg,
                                                         @Field("staff_id") String staffId,
                                                         @Field("staff_code") String staffCode,
                                                         @Field("cus_sign_img") String cusSignImg,
                                                         @Field("payMethod") String payMethod,
                                                         @Field("noticeCharge") String noticeCharge,
                                                         @Field("payAddress") String payAddress,
                                                         @Field("gender") String gender,
                                                         @Field("terms") String terms,
                                                         @Field("oldCustId") String oldCustId,
                                                         @Field("specialOrderFlow") String specialOrderFlow,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId
    );

    /**
     * This is the 43-field omiOrderAIV3 body plus cdt as the 44th, last argument. Only the
     * argument count tells it apart from the overload above.
     */
    @FormUrlEncoded
    @POST("omiOrderAIV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
                                                         @Field("contact_phone") String contactPhone,
                                                         @Field("ship_type") String shipType,
                                                         @Field("ship_name") String shipName,
                                                         @Field("ship_phone") String shipPhone,
                                                         @Field("ship_station") String shipStation,
                                                         @Field("ship_add") String shipAdd,
                                                         @Field("ship_fee") String shipFee,
                                                         @Field("card_pay") String cardPay,
                                                         @Field("total_fee") String totalFee,
                                                         @Field("calendar") String calendar,
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cus_img") String cusImg,
                                                         @Field("staff_id") String staffId,
                                                         @Field("staff_code") String staffCode,
                                                         @Field("cus_sign_img") String cusSignImg,
                                                         @Field("payMethod") String payMethod,
                                                         @Field("noticeCharge") String noticeCharge,
                                                         @Field("payAddress") String payAddress,
                                                         @Field("gender") String gender,
                                                         @Field("terms") String terms,
                                                         @Field("oldCustId") String oldCustId,
                                                         @Field("specialOrderFlow") String specialOrderFlow,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId,
                                                         @Field("cdt") String cdt
    );

    /**
     * Despite the Order in its name, this posts to omiPreOrder and parses into
     * ViettelPayPreOrderResult. The key for billAddr is bill_address. consent is a primitive
     * boolean, so it is always sent as the text true or false and can't be dropped by passing
     * null. Parameters 20 to 28 use snake_case Java names and the rest use camelCase. This affects
     * only the callers, not the keys sent.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiOrderPreToPos(@Field("token") String token,
                                                     @Field("isdn") String isdn,
                                                     @Field("package_code") String packageCode,
                                                     @Field("type") String type,
                                                     @Field("service_id") String serviceId,
                                                     @Field("vas_code") String vasCodes,
                                                     @Field("cards") String cards,
                                                     @Field("name") String fullName,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String placeOfIdNo,
                                                     @Field("date_of_idNo") String dateOfIdNo,
                                                     @Field("front_img_idNo") String frontImgIdNo,
                                                     @Field("back_img_idNo") String backImgIdNo,
                                                     @Field("add_id_idNo") String addImgIdNo,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("ship_name") String shipName,
                                                     @Field("ship_phone") String shipPhone,
                                                     @Field("ship_station") String ship_station,
                                                     @Field("ship_add") String ship_add,
                                                     @Field("ship_fee") String ship_fee,
                                                     @Field("card_pay") String card_pay,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("isdn_bankplus") String isdn_bankplus,
                                                     @Field("bank_code") String bank_code,
                                                     @Field("transaction_id") String transactionId,
                                                     @Field("payMethod") String payMethod,
                                                     @Field("bill_address") String billAddr,
                                                     @Field("cdt") String cdt,
                                                     @Field("notifyBillType") String notifyBillType,
                                                     @Field("terms") String terms,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionCode") String actionCode,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("consent") boolean consent
                                                     );

    /**
     * This endpoint identifies the line with msisdn rather than isdn, and sends traceId ahead of
     * token. notUseAI is a String here, so null omits it. In omiOrderShopKHDNV3 it is a primitive
     * int and is always sent.
     */
    @FormUrlEncoded
    @POST("omiPreEsimOrderV2")
    Call<ViettelPayPreOrderResult> omiPreEsimOrderV2(@Field("traceId") String traceId,
                                                     @Field("token") String token,
                                                     @Field("msisdn") String msisdn,
                                                     @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String fullname,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String placeOfIdNo,
                                                     @Field("date_of_idNo") String dateOfIdNo,
                                                     @Field("province") String province,
                                                     @Field("district") String district,
                                                     @Field("precinct") String precinct,
                                                     @Field("address") String address,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("customer") String customer,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionConsent") String actionConsent,
                                                     @Field("lstAttRemove") String lstAttRemove
    );

    /**
     * The path khdn/omiOrder is relative, like every path in this interface, so it resolves under
     * the base URL's path. This method parses the reply into OrderRequestResult, while
     * omiOrderShopKHDNV3 posts to the same path and parses into ViettelPayPreOrderResult.
     */
    @FormUrlEncoded
    @POST("khdn/omiOrder")
    Call<OrderRequestResult> omiOrderKHDN(@Field("token") String token,
                                          @Field("isdn") String isdn,
                                          @Field("ownerId") String ownerId,
                                          @Field("prodOfferId") String prodOfferId,
                                          @Field("package_code") String package_code,
                                          @Field("type") String type,
                                          @Field("front_img_idNo") String front_img_idNo,
                                          @Field("back_img_idNo") String back_img_idNo,
                                          @Field("gpkd_img") String gpkd_img,
                                          @Field("cus_img") String cus_img,
                                          @Field("giay_uy_quyen") String giay_uy_quyen,
                                          @Field("payment_type") String payment_type,
                                          @Field("ship_type") String ship_type,
                                          @Field("ship_address") String ship_address,
                                          @Field("nsd_front_img_idNo") String nsd_front_img_idNo,
                                          @Field("nsd_back_img_idNo") String nsd_back_img_idNo,
                                          @Field("enterprise_info") String enterprise_info,
                                          @Field("nsd_info") String nsd_info,
                                          @Field("staff_id") String staff_id,
                                          @Field("staff_code") String staff_code,
                                          @Field("notice_charge_address") String notice_charge_address,
                                          @Field("terms") String terms,
                                          @Field("vas_code") String vas_code,
                                          @Field("gpkd_info") String gpkd_info,
                                          @Field("payment_method") String payment_method,
                                          @Field("notice_charge") String notice_charge,
                                          @Field("duplicate") String duplicate,
                                          @Field("service_code") String service_code
    );

    /**
     * This posts to the same khdn/omiOrder path as omiOrderKHDN with a shorter field set that adds
     * otp and calendar. notUseAI is a primitive int, so it is always sent as decimal text.
     */
    @FormUrlEncoded
    @POST("khdn/omiOrder")
    Call<ViettelPayPreOrderResult> omiOrderShopKHDNV3(@Field("token") String token,
                                          @Field("isdn") String isdn,
                                          @Field("ownerId") String ownerId,
                                          @Field("prodOfferId") String prodOfferId,
                                          @Field("package_code") String package_code,
                                          @Field("type") String type,
                                          @Field("contact_phone") String contact_phone,
                                          @Field("birthday") String birthday,
                                          @Field("gpkd_img") String gpkd_img,
                                          @Field("calendar") String calendar,
                                          @Field("payment_type") String payment_type,
                                          @Field("ship_type") String ship_type,
                                          @Field("name") String name,
                                          @Field("notUseAI") int notUseAI,
                                          @Field("terms") String terms,
                                          @Field("vas_code") String vas_code,
                                          @Field("gpkd_info") String gpkd_info,
                                          @Field("otp") String otp
    );

    /**
     * type is a primitive int here, unlike the String type in the other omiOrder methods, so it is
     * always present in the body. This also posts to omiOrder and shares OrderRequestResult with
     * omiOrderomiOrderDnCoDinh, but the field set is different: province, district and precinct
     * each go with a _name field, plus subObjectOfSub, idType, idExpireDate and gender.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderUpdateInfo(@Field("token") String token,
                                                @Field("type") int type,
                                                @Field("name") String name,
                                                @Field("birthday") String birthday,
                                                @Field("idNo") String idNo,
                                                @Field("place_of_idNo") String place_of_idNo,
                                                @Field("date_of_idNo") String date_of_idNo,
                                                @Field("front_img_idNo") String front_img_idNo,
                                                @Field("back_img_idNo") String back_img_idNo,
                                                @Field("cus_img") String cus_img,
                                                @Field("cus_sign_img") String cus_sign_img,
                                                @Field("province") String province,
                                                @Field("province_name") String province_name,
                                                @Field("district") String district,
                                                @Field("district_name") String district_name,
                                                @Field("precinct") String precinct,
                                                @Field("precinct_name") String precinct_name,
                                                @Field("address") String address,
                                                @Field("subObjectOfSub") String subObjectOfSub,
                                                @Field("idType") String idType,
                                                @Field("idExpireDate") String idExpireDate,
                                                @Field("gender") String gender

    );

    /**
     * Several methods share the name omiPreOrderPackage and the path omiPreOrder. Java picks among
     * them by parameter count and types, and Retrofit builds each overload as its own request.
     * Adding or removing one argument therefore switches the call to a different overload, with a
     * different set of keys.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("package_fee") String package_fee);

    /**
     * Although the name says Invoice, this overload sends no service-code key at all. The other
     * omiPreOrderPackageInvoice sends one under serviceCode. invoice_request and bookingTime are
     * ints and are always part of the body.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackageInvoice(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoiceRequest,
                                                @Field("cust_info") String custInfo,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange);

    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackageInvoice(@Field("token") String token,
                                                        @Field("type") String type,
                                                        @Field("packageCode") String packageCode,
                                                        @Field("payment_type") String payment_type,
                                                        @Field("serviceCode") String service_code,
                                                        @Field("package_fee") String package_fee,
                                                        @Field("invoice_request") int invoice_request,
                                                        @Field("cust_info") String custInfo,
                                                        @Field("voucherList") String voucherList);

    /**
     * This overload carries a booking triple: bookingTime, timeFuture and checkChange. bookingTime
     * is an int, so it is always sent; pass 0 when there is no booking rather than expecting the
     * key to be left out. It differs from the next overload only by this triple versus
     * voucherList. Those two shapes are never sent together in one call.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                @Field("type") String type,
                                                @Field("packageCode") String packageCode,
                                                @Field("payment_type") String payment_type,
                                                @Field("service_code") String service_code,
                                                @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoice_request,
                                                @Field("cust_info") String custInfo,
                                                @Field("bookingTime") int bookingTime,
                                                 @Field("timeFuture") String timeFuture,
                                                 @Field("checkChange") String checkChange);

    /**
     * This is the voucher form of omiPreOrderPackage. It carries voucherList in place of the
     * booking triple. A null voucherList drops the key entirely.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                @Field("type") String type,
                                                @Field("packageCode") String packageCode,
                                                @Field("payment_type") String payment_type,
                                                @Field("service_code") String service_code,
                                                @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoice_request,
                                                @Field("cust_info") String custInfo,
                                                @Field("voucherList") String voucherList);

    /**
     * These two ZaloMomo overloads mirror the two omiPreOrderPackage forms that use service_code.
     * One carries the booking triple and the other carries voucherList. Java tells them apart only
     * by the int in the ninth position versus ending after a String.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("bookingTime") int bookingTime,
                                                         @Field("timeFuture") String timeFuture,
                                                         @Field("checkChange") String checkChange);

    /**
     * This is the voucher form. It has no bookingTime, so no booking keys are sent at all.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("voucherList") String voucherList);

    /**
     * This takes the same eight leading fields as the ZaloMomo package calls, with neither the
     * booking triple nor voucherList.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackageInvoice(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo);

    /**
     * The V3 path takes the package under pack_code, not packageCode, and adds cdt and source.
     * Keep these keys if this call is ever switched between omiPreOrder and omiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackagePre(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("pack_code") String packCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("cdt") String cdt,
                                                 @Field("source") String source,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo);

    /**
     * This is the same as the previous V3 overload plus the booking triple. The int bookingTime
     * means that key is always present in this form.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackagePre(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("pack_code") String packCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("cdt") String cdt,
                                                 @Field("source") String source,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("bookingTime") int bookingTime,
                                                 @Field("timeFuture") String timeFuture,
                                                 @Field("checkChange") String checkChange);

    /**
     * flag_store_token and is_extend are ints and are always sent. This request uses the keys
     * amount and serviceCode (camel case) together with package_fee. create_token_id is a String,
     * so a null leaves it out.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoToken(@Field("token") String token,
                                                         @Field("type") String type,
                                                       @Field("packageCode") String packageCode,
                                                       @Field("amount") String amount,
                                                       @Field("serviceCode") String serviceCode,
                                                       @Field("payment_type") String payment_type,
                                                       @Field("package_fee") String package_fee,
                                                       @Field("invoice_request") int invoice_request,
                                                       @Field("cust_info") String custInfo,
                                                       @Field("voucherList") String voucherList,
                                                       @Field("create_token_id") String create_token_id,
                                                       @Field("flag_store_token") int flag_store_token,
                                                       @Field("is_extend") int is_extend);

    /**
     * The return type is written out in full because another class named MVOmiPreOrderResponse,
     * from the contractinfo package, is already imported and is used by omiPreOrderV2. Shortening
     * this to the simple name would silently bind it to that other class, and the response would
     * be parsed into the wrong model.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV4")
    Call<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse> omiPreOrderUrbox(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("amount") String amount,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("transaction_id") String transaction_id,
                                                 @Field("keyPay") String keyPay,
                                                 @Field("cart_id") String cart_id
    );

    /**
     * This is the only pre-order call without a token. The subscriber is sent as phone_number, and
     * the request posts to omiPreOrderNonToken rather than omiPreOrder.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayNonToken(@Field("phone_number") String isdn,
                                                                 @Field("type") String type,
                                                                 @Field("payment_type") String paymentType,
                                                                 @Field("cdt") String cdt,
                                                                 @Field("debit") String debit,
                                                                 @Field("amount") String amount,
                                                                 @Field("service_code") String serviceCode,
                                                                 @Field("source") String source,
                                                                 @Field("shopId") String shopId,
                                                                 @Field("ticketNumber") String ticketNumber);

    /**
     * This is the base postage-payment pre-order. It sends no service_code key.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePay(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("payment_type") String paymentType,
                                                         @Field("cdt") String cdt,
                                                         @Field("debit") String debit,
                                                         @Field("amount") String amount);

    /**
     * This differs from omiPreOrderPostagePay only by service_code. Both parse into
     * ViettelPayPreOrderResult.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayV2(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("payment_type") String paymentType,
                                                         @Field("cdt") String cdt,
                                                         @Field("debit") String debit,
                                                         @Field("amount") String amount,
                                                           @Field("service_code") String serviceCode);

    /**
     * This overload sends both token and phone_number. It also adds voucherList, create_token_id,
     * shopId and ticketNumber to the seven-argument form above. Keys passed as null are left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayV2(@Field("token") String token,
                                                           @Field("phone_number") String isdn,
                                                           @Field("type") String type,
                                                           @Field("payment_type") String paymentType,
                                                           @Field("cdt") String cdt,
                                                           @Field("debit") String debit,
                                                           @Field("amount") String amount,
                                                           @Field("service_code") String serviceCode,
                                                           @Field("voucherList") String voucherList,
                                                           @Field("create_token_id") String create_token_id,
                                                           @Field("shopId") String shopId,
                                                           @Field("ticketNumber") String ticketNumber
                                                           );

    /**
     * This sends the eSIM order in one flat form with more than forty String keys. Keys passed as
     * null are omitted, so only the filled-in address and shipping parts reach the server. The
     * ship_* keys are separate from province, district and precinct, so delivery can go to a
     * different place.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3Esim(@Field("token") String token,
                                                       @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String name,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String place_of_idNo,
                                                     @Field("date_of_idNo") String date_of_idNo,
                                                     @Field("province") String province,
                                                     @Field("province_name") String province_name,
                                                     @Field("district") String district,
                                                     @Field("district_name") String district_name,
                                                     @Field("precinct") String precinct,
                                                     @Field("precinct_name") String precinct_name,
                                                     @Field("ship_province") String ship_province,
                                                     @Field("ship_province_name") String ship_province_name,
                                                     @Field("ship_district") String ship_district,
                                                     @Field("ship_district_name") String ship_district_name,
                                                     @Field("ship_precinct") String ship_precinct,
                                                     @Field("ship_precinct_name") String ship_precinct_name,
                                                     @Field("address") String address,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String paymentType,
                                                     @Field("transactionId") String transactionId,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("otp") String otp,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("serial") String serial,
                                                     @Field("proOfferId") String proOfferId,
                                                    @Field("cards") String cards,
                                                     @Field("ship_station") String ShipStaion,
                                                     @Field("ship_add") String shipAdd,
                                                     @Field("ship_fee") String shipFee,
                                                     @Field("card_pay") String cardPay,
                                                     @Field("ship_name") String shipName,
                                                     @Field("add_id_idNo") String add_id_idNo,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("customer") String customer,
                                                     @Field("fromStaffCode") String fromStaffCode,
                                                     @Field("msisdn") String msisdn
                                                       );

    /**
     * This matches omiPreOrderV3Esim, but it inserts service_code and create_token_id between
     * customer and msisdn and also adds fromStaffCode. Because every parameter is a String, insert
     * arguments at these exact positions.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3EsimZaloMomo(@Field("token") String token,
                                                     @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String name,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String place_of_idNo,
                                                     @Field("date_of_idNo") String date_of_idNo,
                                                     @Field("province") String province,
                                                     @Field("province_name") String province_name,
                                                     @Field("district") String district,
                                                     @Field("district_name") String district_name,
                                                     @Field("precinct") String precinct,
                                                     @Field("precinct_name") String precinct_name,
                                                     @Field("ship_province") String ship_province,
                                                     @Field("ship_province_name") String ship_province_name,
                                                     @Field("ship_district") String ship_district,
                                                     @Field("ship_district_name") String ship_district_name,
                                                     @Field("ship_precinct") String ship_precinct,
                                                     @Field("ship_precinct_name") String ship_precinct_name,
                                                     @Field("address") String address,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String paymentType,
                                                     @Field("transactionId") String transactionId,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("otp") String otp,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("serial") String serial,
                                                     @Field("proOfferId") String proOfferId,
                                                     @Field("cards") String cards,
                                                     @Field("ship_station") String ShipStaion,
                                                     @Field("ship_add") String shipAdd,
                                                     @Field("ship_fee") String shipFee,
                                                     @Field("card_pay") String cardPay,
                                                     @Field("ship_name") String shipName,
                                                     @Field("add_id_idNo") String add_id_idNo,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("customer") String customer,
                                                             @Field("service_code") String serviceCode,
                                                             @Field("fromStaffCode") String fromStaffCode,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("msisdn") String msisdn
    );

    /**
     * This posts to omiPreOrderV2 and is the only method here that parses into the contractinfo
     * MVOmiPreOrderResponse. order_code comes before token in this signature.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV2")
    Call<MVOmiPreOrderResponse> omiPreOrderV2(@Field("order_code") String orderCode,
                                              @Field("token") String token,
                                              @Field("type") String type,
                                              @Field("payment_type") String paymentType,
                                              @Field("total_fee") String totalFee,
                                              @Field("ship_add") String shipAdd,
                                              @Field("ship_station") String shipStation,
                                              @Field("ship_phone") String shipPhone,
                                              @Field("ship_name") String shipName,
                                              @Field("ship_type") String shipType,
                                              @Field("customer") String customer,
                                              @Field("source") String source,
                                              @Field("internet") String internet,
                                              @Field("television") String television,
                                              @Field("combo") String combo,
                                              @Field("pay_method") String payMethod,
                                              @Field("notify_bill_type") String notifyBillType,
                                              @Field("print_bill_detail") String printBillDetail,
                                              @Field("payment_address") String paymentAddress,
                                              @Field("print_address") String printAddress,
                                              @Field("email") String email,
                                              @Field("inviteCode") String inviteCode
    );

    /**
     * This parameter list ends with oldCustId, specialOrderFlow, ownerId and prodOfferId after
     * terms. Compare it with the order in omiPreOrderViettelPay before reusing arguments.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3(@Field("token") String token,
                                                 @Field("order_code") String orderCode,
                                                 @Field("isdn") String isdn,
                                                 @Field("isdn_type") String isdnType,
                                                 @Field("package_code") String packageCode,
                                                 @Field("type") String type,
                                                 @Field("service_id") String serviceId,
                                                 @Field("vas_code") String vasCode,
                                                 @Field("cards") String cards,
                                                 @Field("name") String name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String placeOfIdNo,
                                                 @Field("date_of_idNo") String dateOfIdNo,
                                                 @Field("add_id_idNo") String addIdIdNo,
                                                 @Field("contact_phone") String contactPhone,
                                                 @Field("ship_type") String shipType,
                                                 @Field("ship_name") String shipName,
                                                 @Field("ship_phone") String shipPhone,
                                                 @Field("ship_station") String shipStation,
                                                 @Field("ship_add") String shipAdd,
                                                 @Field("ship_fee") String shipFee,
                                                 @Field("card_pay") String cardPay,
                                                 @Field("total_fee") String totalFee,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String paymentType,
                                                 @Field("isdn_bankplus") String isdnBankplus,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("total") String total,
                                                 @Field("staff_id") String staffId,
                                                 @Field("staff_code") String staffCode,
                                                 @Field("front_img_idNo") String frontImgIdNo,
                                                 @Field("back_img_idNo") String backImgIdNo,
                                                 @Field("cus_img") String cusImg,
                                                 @Field("cus_sign_img") String cusSignImg,
                                                 @Field("payMethod") String payMethod,
                                                 @Field("noticeCharge") String noticeCharge,
                                                 @Field("payAddress") String payAddress,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("gender") String gender,
                                                 @Field("terms") String terms,
                                                 @Field("oldCustId") String oldCustId,
                                                 @Field("specialOrderFlow") String specialOrderFlow,
                                                 @Field("ownerId") String ownerId,
                                                 @Field("prodOfferId") String prodOfferId
    );

    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3ZaloMomo(@Field("ownerId") String ownerId,
                                                @Field("calendar") String calendar,
                                                @Field("birthday") String birthday,
                                                @Field("package_code") String packageCode,
                                                @Field("ship_name") String shipName,
                                                @Field("isdn_type") String isdnType,
                                                @Field("total") String total,
                                                @Field("ship_phone") String shipPhone,
                                                @Field("idNo") String idNo,
                                                @Field("contact_phone") String contactPhone,
                                                @Field("name") String name,
                                                @Field("oldCustId") String oldCustId,
                                                @Field("ship_add") String shipAdd,
                                                @Field("card_pay") String cardPay,
                                                @Field("type") String type,
                                                @Field("notUseAI") String notUseAI,
                                                @Field("payment_type") String paymentType,
                                                @Field("token") String token,
                                                @Field("service_code") String serviceCode,
                                                @Field("isdn") String isdn,
                                                @Field("prodOfferId") String prodOfferId,
                                                @Field("ship_type") String shipType
                                                 );

    /**
     * This is the omiPreOrderV3 field list with service_code appended last. Every earlier position
     * lines up one for one with omiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3HomeBuySimZaloMomo(@Field("token") String token,
                                                 @Field("order_code") String orderCode,
                                                 @Field("isdn") String isdn,
                                                 @Field("isdn_type") String isdnType,
                                                 @Field("package_code") String packageCode,
                                                 @Field("type") String type,
                                                 @Field("service_id") String serviceId,
                                                 @Field("vas_code") String vasCode,
                                                 @Field("cards") String cards,
                                                 @Field("name") String name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String placeOfIdNo,
                                                 @Field("date_of_idNo") String dateOfIdNo,
                                                 @Field("add_id_idNo") String addIdIdNo,
                                                 @Field("contact_phone") String contactPhone,
                                                 @Field("ship_type") String shipType,
                                                 @Field("ship_name") String shipName,
                                                 @Field("ship_phone") String shipPhone,
                                                 @Field("ship_station") String shipStation,
                                                 @Field("ship_add") String shipAdd,
                                                 @Field("ship_fee") String shipFee,
                                                 @Field("card_pay") String cardPay,
                                                 @Field("total_fee") String totalFee,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String paymentType,
                                                 @Field("isdn_bankplus") String isdnBankplus,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("total") String total,
                                                 @Field("staff_id") String staffId,
                                                 @Field("staff_code") String staffCode,
                                                 @Field("front_img_idNo") String frontImgIdNo,
                                                 @Field("back_img_idNo") String backImgIdNo,
                                                 @Field("cus_img") String cusImg,
                                                 @Field("cus_sign_img") String cusSignImg,
                                                 @Field("payMethod") String payMethod,
                                                 @Field("noticeCharge") String noticeCharge,
                                                 @Field("payAddress") String payAddress,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("gender") String gender,
                                                 @Field("terms") String terms,
                                                 @Field("oldCustId") String oldCustId,
                                                 @Field("specialOrderFlow") String specialOrderFlow,
                                                 @Field("ownerId") String ownerId,
                                                 @Field("prodOfferId") String prodOfferId,
                                                 @Field("service_code") String serviceCode
    );

    /**
     * This method takes the same fields as omiPreOrderV3 but posts to InitOrderIsdn and parses
     * into InitDataRequestResult. Near the end the order differs: here oldCustId and
     * specialOrderFlow come before terms, while omiPreOrderV3 takes terms first. Every one of
     * these parameters is a String, so a call copied from omiPreOrderV3 still compiles but sends
     * the values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("InitOrderIsdn")
    Call<InitDataRequestResult> omiPreOrderViettelPay(@Field("token") String token,
                                                      @Field("order_code") String orderCode,
                                                      @Field("isdn") String isdn,
                                                      @Field("isdn_type") String isdnType,
                                                      @Field("package_code") String packageCode,
                                                      @Field("type") String type,
                                                      @Field("service_id") String serviceId,
                                                      @Field("vas_code") String vasCode,
                                                      @Field("cards") String cards,
                                                      @Field("name") String name,
                                                      @Field("birthday") String birthday,
                                                      @Field("idNo") String idNo,
                                                      @Field("place_of_idNo") String placeOfIdNo,
                                                      @Field("date_of_idNo") String dateOfIdNo,
                                                      @Field("add_id_idNo") String addIdIdNo,
                                                      @Field("contact_phone") String contactPhone,
                                                      @Field("ship_type") String shipType,
                                                      @Field("ship_name") String shipName,
                                                      @Field("ship_phone") String shipPhone,
                                                      @Field("ship_station") String shipStation,
                                                      @Field("ship_add") String shipAdd,
                                                      @Field("ship_fee") String shipFee,
                                                      @Field("card_pay") String cardPay,
                                                      @Field("total_fee") String totalFee,
                                                      @Field("calendar") String calendar,
                                                      @Field("payment_type") String paymentType,
                                                      @Field("isdn_bankplus") String isdnBankplus,
                                                      @Field("bank_code") String bankCode,
                                                      @Field("total") String total,
                                                      @Field("staff_id") String staffId,
                                                      @Field("staff_code") String staffCode,
                                                      @Field("front_img_idNo") String frontImgIdNo,
                                                      @Field("back_img_idNo") String backImgIdNo,
                                                      @Field("cus_img") String cusImg,
                                                      @Field("cus_sign_img") String cusSignImg,
                                                      @Field("payMethod") String payMethod,
                                                      @Field("noticeCharge") String noticeCharge,
                                                      @Field("payAddress") String payAddress,
                                                      @Field("notUseAI") String notUseAI,
                                                      @Field("gender") String gender,
                                                      @Field("oldCustId") String oldCustId,
                                                      @Field("specialOrderFlow") String specialOrderFlow,
                                                      @Field("terms") String terms,
                                                      @Field("ownerId") String ownerId,
                                                      @Field("prodOfferId") String prodOfferId
    );

    ///khdn/omiPreOrder


    @FormUrlEncoded
    @POST("khdn/omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderKHDN(@Field("token") String token,
                                                   @Field("isdn") String isdn,
                                                   @Field("ownerId") String ownerId,
                                                   @Field("prodOfferId") String prodOfferId,
                                                   @Field("package_code") String package_code,
                                                   @Field("type") String type,
                                                   @Field("front_img_idNo") String front_img_idNo,
                                                   @Field("back_img_idNo") String back_img_idNo,
                                                   @Field("gpkd_img") String gpkd_img,
                                                   @Field("cus_img") String cus_img,
                                                   @Field("giay_uy_quyen") String giay_uy_quyen,
                                                   @Field("payment_type") String payment_type,
                                                   @Field("ship_type") String ship_type,
                                                   @Field("ship_address") String ship_address,
                                                   @Field("nsd_front_img_idNo") String nsd_front_img_idNo,
                                                   @Field("nsd_back_img_idNo") String nsd_back_img_idNo,
                                                   @Field("enterprise_info") String enterprise_info,
                                                   @Field("nsd_info") String nsd_info,
                                                   @Field("staff_id") String staff_id,
                                                   @Field("staff_code") String staff_code,
                                                   @Field("notice_charge_address") String notice_charge_address,
                                                   @Field("terms") String terms,
                                                   @Field("vas_code") String vas_code,
                                                   @Field("gpkd_info") String gpkd_info,
                                                   @Field("payment_method") String payment_method,
                                                   @Field("notice_charge") String notice_charge,
                                                   @Field("duplicate") String duplicate,
                                                   @Field("service_code") String serviceCode);

    /**
     * Here notUseAI is an int, so it is always sent. In the other methods it is a String, and
     * there a null drops the key. A caller moving between these methods has to convert the value
     * and cannot rely on leaving it out.
     */
    @FormUrlEncoded
    @POST("khdn/omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderShopKHDNV3(@Field("token") String token,
                                                   @Field("isdn") String isdn,
                                                   @Field("ownerId") String ownerId,
                                                   @Field("prodOfferId") String prodOfferId,
                                                   @Field("package_code") String package_code,
                                                   @Field("type") String type,
                                                   @Field("contact_phone") String contact_phone,
                                                   @Field("birthday") String birthday,
                                                   @Field("gpkd_img") String gpkd_img,
                                                   @Field("calendar") String calendar,
                                                   @Field("payment_type") String payment_type,
                                                   @Field("ship_type") String ship_type,
                                                   @Field("name") String name,
                                                   @Field("notUseAI") int notUseAI,
                                                   @Field("terms") String terms,
                                                   @Field("vas_code") String vas_code,
                                                   @Field("gpkd_info") String gpkd_info);

    /**
     * There are two omiSearchOrder overloads, both taking only Strings. With two arguments the
     * second is order_code, and with three the middle one is msisdn. Passing an order code as the
     * second of three would send it under the msisdn key.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOmiSearchOrderResponse> omiSearchOrder(@Field("token") String token,
                                                  @Field("order_code") String order_code

    );

    /**
     * In this overload msisdn comes before order_code. Both keys are sent unless an argument is
     * null.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOmiSearchOrderResponse> omiSearchOrder(@Field("token") String token,
                                                  @Field("msisdn") String msisdn,
                                                  @Field("order_code") String orderCode
                                                  );

    /**
     * This takes the same three keys as the three-argument omiSearchOrder, but posts to
     * omiSearchCM and parses into OrderSearchCMModel.
     */
    @FormUrlEncoded
    @POST("omiSearchCM")
    Call<OrderSearchCMModel> omiSearchCM(@Field("token") String token,
                                                  @Field("msisdn") String msisdn,
                                                  @Field("order_code") String orderCode
    );

    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omiUpdateOrder1(@Body RequestBody preOrderRequest
    );

    /**
     * This posts to the same omiUpdateOrder path as omiUpdateOrder1, but as form fields. type is
     * an int and is always sent. order_code identifies which order the customer data is written
     * to.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omiUpdateOrderUpdateInfo(@Field("token") String token,
                                                @Field("type") int type,
                                                @Field("name") String name,
                                                @Field("birthday") String birthday,
                                                @Field("idNo") String idNo,
                                                @Field("place_of_idNo") String place_of_idNo,
                                                @Field("date_of_idNo") String date_of_idNo,
                                                @Field("front_img_idNo") String front_img_idNo,
                                                @Field("back_img_idNo") String back_img_idNo,
                                                @Field("cus_img") String cus_img,
                                                @Field("cus_sign_img") String cus_sign_img,
                                                @Field("province") String province,
                                                @Field("province_name") String province_name,
                                                @Field("district") String district,
                                                @Field("district_name") String district_name,
                                                @Field("precinct") String precinct,
                                                @Field("precinct_name") String precinct_name,
                                                @Field("address") String address,
                                                @Field("subObjectOfSub") String subObjectOfSub,
                                                @Field("order_code") String order_code,
                                                @Field("idType") String idType,
                                                @Field("idExpireDate") String idExpireDate,
                                                @Field("gender") String gender
                                                );

    @FormUrlEncoded
    @POST("omniCheckChangeSim")
    Call<OrderDetailResult> omniCheckChangeSim(@Field("token") String token);

   /**
    * This is the eSIM form of the check, posted to omniCheckChangeESim. It also sends machineId,
    * and a null machineId leaves that key out.
    */
   @FormUrlEncoded
    @POST("omniCheckChangeESim")
    Call<OrderDetailResult> omniCheckChangeSimESim(@Field("token") String token, @Field("machineId") String machineId);

    /**
     * Same four fields as OrderIsdn but with no "type" field.
     */
    @FormUrlEncoded
    @POST("PreToPost")
    Call<SimpleResult> preToPost(@Field("token") String token,
                                 @Field("otp") String otp,
                                 @Field("transId") String transId,
                                 @Field("checksum") String checksum
    );

    /**
     * time_future is a primitive int and is always sent; 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("time_future") int time_future,
            @Field("voucherList") String voucherList,
            @Field("create_token_id") String create_token_id
    );

    /**
     * Same name as the overload above but a different path: eleven arguments go to
     * "vnpay/omiPreOrderV3", nine go to "omiPreOrderV3". voucherList and create_token_id sit at
     * different positions in the two lists, so moving a call to the other overload needs its
     * arguments reordered.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("time_future") int time_future,
            @Field("bank_code") String bank_code,
            @Field("create_token_id") String create_token_id,
            @Field("flag_store_token") int flag_store_token,
            @Field("voucherList") String voucherList
    );

    /**
     * Same path as registerOmiPreOrderV3. The seventh argument is sent as "service_code"; the
     * PackageInvoice variant sends a String in the same position as "package_fee", so the method
     * name alone decides the field name.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3ZaloMomo(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("service_code") String service_code,
            @Field("invoice_request") int invoice_request,
            @Field("cust_info") String cust_info
    );

    /**
     * invoice_request is a primitive int and is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3PackageInvoice(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("package_fee") String package_fee,
            @Field("invoice_request") int invoice_request,
            @Field("cust_info") String cust_info
    );

    /**
     * Relative "multisim/" sub-path under the base URL. flagStoreToken is a primitive int and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("multisim/preOrder")
    Call<OmiPreOrderV2Result> preOrderMSim(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("bankCode") String bankCode,
            @Field("paymentType") String paymentType,
            @Field("traceId") String traceId,
            @Field("orderCode") String orderCode,
            @Field("actionCode") String actionCode,
            @Field("flagStoreToken") int flagStoreToken,
            @Field("createTokenId") String createTokenId

    );

    @POST("refresh-token")
    Call<AuthTV360Result> refeshTokenTabPhim(
            @Body RequestBodyRefeshToken requestBodyRefeshToken
    );

    /**
     * quantity is sent as a String, so its format is not checked here. flagStoreToken, being an
     * int, is always present.
     */
    @FormUrlEncoded
    @POST("preOrderWhiteSim")
    Call<OmiPreOrderV2Result> preOrderWhiteSim(
            @Field("name") String name,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("district") String district,
            @Field("precinct") String precinct,
            @Field("address") String address,
            @Field("quantity") String quantity,
           @Field("paymentType") String paymentType,
            @Field("bankCode") String bankCode,
            @Field("shipType") String shipType,
            @Field("createTokenId") String createTokenId,
            @Field("flagStoreToken") int flagStoreToken
    );

    /**
     * Same five fields as orderWhiteSim below; only the path differs.
     */
    @FormUrlEncoded
    @POST("OrderIsdn")
    Call<BSimVTPayResponse> orderIsdnV2SimSo(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("transId") String transId,
            @Field("checksum") String checksum,
            @Field("type") String type
    );

    /**
     * Same body shape as orderIsdnV2SimSo, sent to "orderWhiteSim".
     */
    @FormUrlEncoded
    @POST("orderWhiteSim")
    Call<BSimVTPayResponse> orderWhiteSim(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("transId") String transId,
            @Field("checksum") String checksum,
            @Field("type") String type
    );

    /**
     * isSupportNFCDevice is an int flag and is always present in the body.
     */
    @FormUrlEncoded
    @POST("omniCheckRegInfoV2")
    Call<UpdateInfoResult> omniCheckRegInfoV2(@Field("token") String token,
                                              @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * Same always-present isSupportNFCDevice int as omniCheckRegInfoV2, plus isdn and machineId.
     */
    @FormUrlEncoded
    @POST("omniCheckChangeESimV2")
    Call<CheckChangeEsimV2Result> omniCheckChangeSimESimV2(@Field("token") String token,
                                                           @Field("isdn") String isdn,
                                                           @Field("machineId") String machineId,
                                                           @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * Only token and the always-present isSupportNFCDevice int are sent.
     */
    @FormUrlEncoded
    @POST("omniCheckPreToPost")
    Call<OrderDetailPreToPosResult> omniCheckPreToPost(@Field("token") String token,
                                                       @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * page is always sent, since an int cannot be null.
     */
    @FormUrlEncoded
    @POST("omniFixServicePackage")
    Call<OmniFixSerivceResult> omniFixServicePackage(
            @Field("token") String token,
            @Field("areaCode") String areaCode,
            @Field("serviceType") String serviceType,
            @Field("page") int page
    );

    /**
     * No token field; the request carries only isdn and otp.
     */
    @FormUrlEncoded
    @POST("omniFixServiceUsedByOtp")
    Call<GetListUsingServiceModel> omniFixServiceUsedByOtp(
            @Field("isdn") String isdn,
            @Field("otp") String otp
    );

    /**
     * isdnNumber is sent as "isdn". Same path as orderForRegisterInforShop below; the body differs
     * only by the extra "customer" field.
     */
    @FormUrlEncoded
    @POST("OrderForRegisterInfor")
    Call<OrderRequestResult> orderForRegisterInfoShopV5(@Field("token") String token,
                                                        @Field("type") int type,
                                                        @Field("isdn") String isdnNumber,
                                                        @Field("customer") String customer,
                                                        @Field("serial") String serial,
                                                        @Field("ship_type") int shipType,
                                                        @Field("calendar") String calendar,
                                                        @Field("contact_phone") String contactPhone
    );

    /**
     * Same endpoint as orderForRegisterInfoShopV5 but without "customer". Callers pick the body
     * shape by method name, not by arguments.
     */
    @FormUrlEncoded
    @POST("OrderForRegisterInfor")
    Call<OrderRequestResult> orderForRegisterInforShop(@Field("token") String token,
                                                       @Field("type") int type,
                                                       @Field("isdn") String isdnNumber,
                                                       @Field("serial") String serial,
                                                       @Field("ship_type") int shipType,
                                                       @Field("calendar") String calendar,
                                                       @Field("contact_phone") String contactPhone
    );

    /**
     * Wire names differ from Java names here: type is sent as "orderType". consent is a primitive
     * boolean, sent as "true" or "false" and never left out.
     */
    @FormUrlEncoded
    @POST("orderForRegisterInforV2")
    Call<OrderRequestResult> orderForRegisterInforV2(@Field("token") String token,
                                                     @Field("orderType") int type,
                                                     @Field("isdn") String isdnNumber,
                                                     @Field("serial") String serial,
                                                     @Field("ship_type") int shipType,
                                                     @Field("customer") String customer,
                                                     @Field("traceId") String traceId,
                                                     @Field("contactPhone") String contactPhone,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionCode") String actionCode,
                                                     @Field("otp") String otp,
                                                     @Field("inviteCode") String inviteCode,
                                                     @Field("guardianName") String guardianName,
                                                     @Field("guardianIdNo") String guardianIdNo,
                                                     @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                     @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                     @Field("guardianAddress") String guardianAddress,
                                                     @Field("guardianTelMobile") String guardianTelMobile,
                                                     @Field("guardianRelation") String guardianRelation,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("consent") boolean consent
    );

    /**
     * Same path as omniUpdateOrder below. This body adds "pstn" and has no province, district,
     * precinct, address or transaction_id fields.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omniUpdateOrderDnCd(@Field("token") String token,
                                                 @Field("order_code") String order_code,
                                                 @Field("isdn") String isdn,
                                                 @Field("package_code") String package_code,
                                                 @Field("type") String type,
                                                 @Field("service_id") String service_id,
                                                 @Field("vas_code") String vas_code,
                                                 @Field("cards") String cards,
                                                 @Field("name") String name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String place_of_idNo,
                                                 @Field("date_of_idNo") String date_of_idNo,
                                                 @Field("front_img_idNo") String front_img_idNo,
                                                 @Field("back_img_idNo") String back_img_idNo,
                                                 @Field("add_id_idNo") String add_id_idNo,
                                                 @Field("contact_phone") String contact_phone,
                                                 @Field("ship_type") String ship_type,
                                                 @Field("ship_name") String ship_name,
                                                 @Field("ship_phone") String ship_phone,
                                                 @Field("ship_station") String ship_station,
                                                 @Field("ship_add") String ship_add,
                                                 @Field("ship_fee") String ship_fee,
                                                 @Field("card_pay") String card_pay,
                                                 @Field("total_fee") String total_fee,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("isdn_bankplus") String isdn_bankplus,
                                                 @Field("bank_code") String bank_code,
                                                 @Field("pstn") String pstn
    );

    /**
     * The broader omiUpdateOrder body, with address codes and names plus transaction_id. Any of
     * these left null is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omniUpdateOrder(@Field("token") String token,
                                             @Field("order_code") String order_code,
                                             @Field("isdn") String isdn,
                                             @Field("package_code") String package_code,
                                             @Field("type") String type,
                                             @Field("service_id") String service_id,
                                             @Field("vas_code") String vas_code,
                                             @Field("cards") String cards,
                                             @Field("name") String name,
                                             @Field("birthday") String birthday,
                                             @Field("idNo") String idNo,

                                             @Field("place_of_idNo") String place_of_idNo,
                                             @Field("date_of_idNo") String date_of_idNo,
                                             @Field("front_img_idNo") String front_img_idNo,

                                             @Field("back_img_idNo") String back_img_idNo,
                                             @Field("add_id_idNo") String add_id_idNo,
                                             @Field("contact_phone") String contact_phone,
                                             @Field("ship_type") String ship_type,
                                             @Field("ship_name") String ship_name,
                                             @Field("ship_phone") String ship_phone,
                                             @Field("ship_station") String ship_station,
                                             @Field("province") String province,
                                             @Field("province_name") String province_name,
                                             @Field("district") String district,
                                             @Field("district_name") String district_name,
                                             @Field("precinct") String precinct,
                                             @Field("precinct_name") String precinct_name,
                                             @Field("ship_add") String ship_add,
                                             @Field("address") String address,
                                             @Field("ship_fee") String ship_fee,
                                             @Field("card_pay") String card_pay,
                                             @Field("total_fee") String total_fee,
                                             @Field("calendar") String calendar,
                                             @Field("payment_type") String payment_type,
                                             @Field("isdn_bankplus") String isdn_bankplus,
                                             @Field("bank_code") String bank_code,
                                             @Field("transaction_id") String transaction_id
    );

    @FormUrlEncoded
    @POST("orderForStandard")
    Call<OrderRequestResult> orderForStandard(@Field("token") String token,
                                              @Field("customer") String customer,
                                              @Field("otp") String otp,
                                              @Field("rate") String rate,
                                              @Field("source") String source
    );

/**
 * Sent under the "multisim/" sub-path, separate from printRecordBuySim.
 */
@FormUrlEncoded
@POST("multisim/printRecord")
Call<PrintRecordBuySim> printRecord(@Field("token") String token,
                              @Field("isdn") String isdn,
                              @Field("customer") String customer,
                              @Field("recordCode") String recordCode
);

    /**
     * Posts to "orderForStandardV2", a separate path from orderForStandard, not the same endpoint
     * with extra fields.
     */
    @FormUrlEncoded
    @POST("orderForStandardV2")
    Call<OrderRequestResult> orderForStandardV2(@Field("token") String token,
                                                @Field("customer") String customer,
                                                @Field("otp") String otp,
                                                @Field("rate") String rate,
                                                @Field("source") String source,
                                                @Field("terms") String terms,
                                                @Field("transId") String transId,
                                                @Field("pin_code") String pin_code,
                                                @Field("shopCode") String shopCode,
                                                @Field("ticketNumber") String ticketNumber,
                                                @Field("appCode") String appCode,
                                                @Field("actionConsent") String actionConsent,
                                                @Field("lstAttRemove") String lstAttRemove,
                                                @Field("inviteCode") String inviteCode,
                                                @Field("fromIsdn") String fromIsdn
    );

    /**
     * amount is a primitive int, so it is always sent within int range; 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("payByCardHybrid")
    Call<SimpleResult> payByCardHybrid(@Field("token") String token,
                                       @Field("amount") int amount,
                                       @Field("captcha") String captcha,
                                       @Field("sid") String sid
    );

    @FormUrlEncoded
    @POST("registerMemberDs")
    Call<SimpleResult> registerMemberDs(@Field("token") String token,
                                        @Field("memberList") String memberList
    );

    /**
     * orderReservationsId is an int, so it is always sent and limited to int range.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-cancel")
    Call<SimpleResult> orderReservationCancel(@Field("token") String token,
                                              @Field("orderReservationsId") int orderReservationsId
    );

    /**
     * isUseVneid is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("printRequestChangeSim")
    Call<MVPrintRequestChangeSim> printRequestChangeSim(@Field("recordCode") String recordCode,
                                                        @Field("token") String token,
                                                        @Field("isdn") String isdn,
                                                        @Field("traceId") String traceId,
                                                        @Field("isUseVneid") int isUseVneid,
                                                        @Field("appCode") String appCode,
                                                        @Field("actionConsent") String actionConsent

    );

    @FormUrlEncoded
    @POST("processContractFilePre2Post")
    Call<SimpleResult> processContractFilePre2Post(@Field("token") String token,
                                                   @Field("recordCode") String recordCode,
                                                   @Field("file") String file);

    /**
     * The "file" field carries the bytesArray String. encoded is not set, so Retrofit
     * percent-encodes it and the body can be longer than the text. This overload sends token
     * instead of account.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImagev2(@Field("recordCode") String recordCode,
                                               @Field("file") String bytesArray,
                                               @Field("type") int type,
                                               @Field("token") String token);

    /**
     * Same path as registerDataFlashsale. Passing null for the two flash-sale fields there gives
     * the same body as this call, because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("viettelid/registerData")
    Call<ViettelidRegisterDataResult> registerData(@Field("token") String token,
                                                   @Field("product_name") String product_name,
                                                   @Field("pay_method") String pay_method
    );

    @FormUrlEncoded
    @POST("viettelid/registerData")
    Call<ViettelidRegisterDataResult> registerDataFlashsale(@Field("token") String token,
                                                            @Field("product_name") String product_name,
                                                            @Field("pay_method") String pay_method,
                                                            @Field("flash_sale_id") String flash_sale_id,
                                                            @Field("flash_sale_promotion") String flash_sale_promotion
    );

    /**
     * No token field; only the order code and contact data are sent.
     */
    @FormUrlEncoded
    @POST("placeOrderCheckBCA")
    Call<ValidateInfoResponse> placeOrderCheckBCA(@Field("orderCode") String orderCode,
                                                  @Field("contactPhone") String contactPhone,
                                                  @Field("contactAddress") String contactAddress);

    /**
     * Same path and fields as processContractFileChuanHoa below. Only the declared result type
     * differs, so the method name decides how the response is parsed.
     */
    @FormUrlEncoded
    @POST("processContractFileChuanHoa")
    Call<MVImageUploadResponse> processContractFileChuanHoaNew(@Field("token") String token,
                                                               @Field("recordCode") String recordCode,
                                                               @Field("file") String file
    );

    @FormUrlEncoded
    @POST("processContractFileChuanHoa")
    Call<SimpleResult> processContractFileChuanHoa(@Field("token") String token,
                                                   @Field("recordCode") String recordCode,
                                                   @Field("file") String file
    );

    /**
     * The recordId parameter is sent under the field name "transId", not "recordId".
     */
    @FormUrlEncoded
    @POST("processContractFileChuanHoaV2")
    Call<SimpleResult> processContractFileChuanHoaV2(@Field("token") String token,
                                                     @Field("recordCode") String recordCode,
                                                     @Field("file") String file,
                                                     @Field("transId") String recordId
    );

    /**
     * Chosen only when the fourth argument is a String; an int argument goes to the overload below
     * with a different result type.
     */
    @FormUrlEncoded
    @POST("processContractFile")
    Call<SimpleResult> processContractFile(@Field("account") String account,
                                           @Field("recordCode") String recordCode,
                                           @Field("file") String file,
                                           @Field("type") String type);

    /**
     * Same path and argument count as the overload above. Only the Java type of the last argument
     * decides which one is called. An int binds here and the response is parsed as
     * MVProcessContractFileResponse. A String binds above and gives SimpleResult, although type 1
     * and "1" put the same text in the body.
     */
    @FormUrlEncoded
    @POST("processContractFile")
    Call<MVProcessContractFileResponse> processContractFile(@Field("account") String account,
                                                            @Field("recordCode") String recordCode,
                                                            @Field("file") String file,
                                                            @Field("type") int type);

    /**
     * processImage overloads share one path and are told apart by argument count. This one sends
     * account only; the six-argument one adds token and traceId.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImage(@Field("recordCode") String recordCode,
                                             @Field("file") String bytesArray,
                                             @Field("type") int type,
                                             @Field("account") String account);

    /**
     * Both token and account are sent. A null for either one drops just that field.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImage(@Field("recordCode") String recordCode,
                                             @Field("file") String bytesArray,
                                             @Field("type") int type,
                                             @Field("token") String token, @Field("traceId") String traceId,
                                             @Field("account") String account
    );

    /**
     * Same path as processImage, sending account and traceId but no token; the separate name
     * avoids clashing with the four-argument overload.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImageV3(@Field("recordCode") String recordCode,
                                               @Field("file") String bytesArray,
                                               @Field("type") int type,
                                               @Field("account") String account,
                                               @Field("traceId") String traceId
    );

    /**
     * Posts to "registerAccByPhoneContractV2" even though the method is named
     * registerAccByPhoneV2. No token field is sent.
     */
    @FormUrlEncoded
    @POST("registerAccByPhoneContractV2")
    Call<OTPCommonResult> registerAccByPhoneV2(@Field("device_id") String device_id,
                                               @Field("otp") String otp,
                                               @Field("password") String password,
                                               @Field("phone") String phone,
                                               @Field("listAcc") String listAcc,
                                               @Field("featureCode") String featureCode,
                                               @Field("isCommon") String isCommon,
                                               @Field("regType") String regType
    );

    /**
     * otpMultiSignIn overloads are told apart by argument count. Five arguments, including
     * isCommon, give OTPCommonResult; four give OTPMobileResult from the same path.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPCommonResult> otpMultiSignIn(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone,
                                         @Field("isCommon") String isCommon
    );

    /**
     * Same request as otpMultiSignIn with isCommon; only the declared generic response type
     * differs.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPCommonResult<Object>> otpMultiSignInV2(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone,
                                         @Field("isCommon") String isCommon
    );

    /**
     * Four-argument form: no "isCommon" field is sent, and the response is parsed as
     * OTPMobileResult.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPMobileResult> otpMultiSignIn(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("orderTelesales")
    Call<TelelSaleResponse> orderTelesales(@Field("token") String token,
                                           @Field("package_code") String package_code,
                                           @Field("ship_type") String ship_type,
                                           @Field("cdt") String cdt,
                                           @Field("ship_add") String ship_add,
                                           @Field("ship_station") String ship_station


    );

    /////////////////// Register Data by OTP
    @FormUrlEncoded
    @POST("registerDataByOtp")
    Call<SimpleResult> registerDataByOtp(@Field("msisdn") String msisdn,
                                         @Field("package") String aPackage,
                                         @Field("type") String type,
                                         @Field("command") String command,
                                         @Field("otp") String otp,
                                         @Field("actionCode") String actionCode
    );

    /**
     * Like registerDataByOtp, no token is sent; msisdn and otp are the only identifying fields.
     */
    @FormUrlEncoded
    @POST("registerMpsNotLogin")
    Call<SimpleResult> registerMpsNotLogin(@Field("msisdn") String msisdn,
                                           @Field("service_code") String service_code,
                                           @Field("command") String command,
                                           @Field("type") String type,
                                           @Field("otp") String otp,
                                           @Field("actionCode") String actionCode
    );

    /**
     * Posts to "omiPreOrder", not "omiPreOrderV3", and parses the result as UpdateCdtInfoResult.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<UpdateCdtInfoResult> preOrder(@Field("token") String token,
                                       @Field("type") String type,
                                       @Field("payment_type") String payment_type,
                                       @Field("cdt") String cdt
    );

    /**
     * Ten-argument overload, picked by argument count and order. The parameter named ship_station
     * is sent as "bill_address". type is a primitive int and is always in the body.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("type") int type,
                                                @Field("traceId") String traceId,
                                                @Field("isdn") String isdn,
                                                @Field("customer") String customer,
                                                @Field("payBillMethod") String payBillMethod,
                                                @Field("notifyBillType") String notifyBillType,
                                                @Field("bill_address") String ship_station,
                                                @Field("serviceCode") String serviceCode,
                                                @Field("serial") String serial
    );

    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySim(@Field("recordCode") String recordCode,
                                              @Field("isdn") String isdn,
                                              @Field("serviceCode") String serviceCode,
                                              @Field("payBillMethod") String payBillMethod,
                                              @Field("notifyBillType") String notifyBillType,
                                              @Field("customer") String customer,
                                              @Field("bill_address") String ship_station,
                                              @Field("terms") String terms
    );

    /**
     * type is a boxed Integer here, so passing null drops the "type" field from the body. The int
     * overloads of printRecordBuySimV2 always send it, 0 included.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("isdn") String isdn,
                                                @Field("serviceCode") String serviceCode,
                                                @Field("payBillMethod") String payBillMethod,
                                                @Field("notifyBillType") String notifyBillType,
                                                @Field("customer") String customer,
                                                @Field("bill_address") String bill_address,
                                                @Field("serial") String serial,
                                                @Field("type") Integer type,
                                                @Field("traceId") String traceId,
                                                @Field("objectType") String objectType,
                                                @Field("guardianName") String guardianName,
                                                @Field("guardianAddress") String guardianAddress,
                                                @Field("guardianTelMobile") String guardianTelMobile,
                                                @Field("guardianIdNo") String guardianIdNo,
                                                @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                @Field("guardianRelation") String guardianRelation,
                                                @Field("guardianBirthDate") String guardianBirthDate
    );

    /**
     * Four-argument printRecordBuySimV2 to the same path. It sends no isdn, serial or guardian
     * fields.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("type") int type,
                                                @Field("traceId") String traceId,
                                                @Field("customer") String customer
    );

    @FormUrlEncoded
    @POST("getOtpFixLine")
    Call<OtpFixLineResult> otpFixLineNew(@Field("token") String token,
                                         @Field("ship_station_new") String ship_station_new,
                                         @Field("deployAdd") String deployAdd,
                                         @Field("deployAddNew") String deployAddNew,
                                         @Field("payment_type") String payment_type
    );

    /**
     * offset and limit are primitive ints and are always sent. This interface applies no default,
     * so a limit of 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("getHighlightFilms")
    Call<PhimHomeResult> phim(@Field("token") String token,
                              @Field("category_id") String category_id,
                              @Field("offset") int offset,
                              @Field("limit") int limit);

    /**
     * Any guardian field left null is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("printRecordRegisterInfo")
    Call<PrintRecordBuySim> printRecordRegisterInfoContract(@Field("token") String token,
                                                            @Field("isdn") String isdn,
                                                            @Field("serial") String serial,
                                                            @Field("customer") String customer,
                                                            @Field("terms") String terms,
                                                            @Field("contact_phone") String contact_phone,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("appCode") String appCode,
                                                            @Field("recordCode") String recordCode,
                                                            @Field("guardianName") String guardianName,
                                                            @Field("guardianIdNo") String guardianIdNo,
                                                            @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                            @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                            @Field("guardianAddress") String guardianAddress,
                                                            @Field("guardianTelMobile") String guardianTelMobile,
                                                            @Field("guardianRelation") String guardianRelation,
                                                            @Field("objectType") String objectType
    );

    @FormUrlEncoded
    @POST("recommendTomatoGame")
    Call<RecommendTomatoModel> reTomatoGame(@Field("token") String token, @Field("phoneNum") String phoneNum);

	/**
	 * otpCode is sent under smsOtp.
	 */
	@FormUrlEncoded
	@POST("register-PIN-SOTP")
	Call<SimpleResult> registerPinSmartOtp(@Field("token") String token,
	                                       @Field("deviceId") String deviceId,
	                                       @Field("smsOtp") String otpCode,
	                                       @Field("pinCode") String pinCode);

	@FormUrlEncoded
	@POST("registerPush")
	Call<SimpleResult> registerPush(@Field("token") String token,
	                                @Field("deviceId") String deviceId,
	                                @Field("typeSystem") String typeSystem,
	                                @Field("app_version") String app_version
	);

	/**
	 * Same fields as registerPinSmartOtp plus actionCode and publicKey, with a
	 * RegisterSmartOtpResponse reply.
	 */
	@FormUrlEncoded
	@POST("register-SOTP")
	Call<RegisterSmartOtpResponse> registerSmartOtp(@Field("token") String token,
	                                                @Field("deviceId") String deviceId,
	                                                @Field("smsOtp") String otpCode,
	                                                @Field("actionCode") String actionCode,
	                                                @Field("publicKey") String publicKey,
	                                                @Field("pinCode") String pinCode);

	/**
	 * featureCode and isCommon are Strings. No token field is sent, since this call registers the
	 * account.
	 */
	@FormUrlEncoded
	@POST("registerUserNewV4")
	Call<OTPCommonResult> registerUserNew(@Field("username") String username,
	                                      @Field("password") String password,
	                                      @Field("otp") String otp,
	                                      @Field("device_name") String device_name,
	                                      @Field("device_id") String device_id,
	                                      @Field("address_mac") String address_mac,
	                                      @Field("featureCode") String featureCode,
	                                      @Field("isCommon") String isCommon);

	/**
	 * fbbPack goes under cdt and orderType under type. This form sends neither create_token_id nor
	 * flag_store_token.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3(@Field("token") String token,
	                                                     @Field("pack_code") String packCode,
	                                                     @Field("cdt") String fbbPack,
	                                                     @Field("type") String orderType,
	                                                     @Field("payment_type") String paymentType,
	                                                     @Field("source") String source,
	                                                     @Field("bank_code") String bankCode,
	                                                     @Field("package_fee") String packageFee);

	/**
	 * Same path and fields as the eight-argument form, plus create_token_id and flag_store_token.
	 * The int flag cannot be left out; 0 is sent as "0".
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3(@Field("token") String token,
	                                                     @Field("pack_code") String packCode,
	                                                     @Field("cdt") String fbbPack,
	                                                     @Field("type") String orderType,
	                                                     @Field("payment_type") String paymentType,
	                                                     @Field("source") String source,
	                                                     @Field("bank_code") String bankCode,
	                                                     @Field("package_fee") String packageFee,
	                                                     @Field("create_token_id") String createTokenId,
	                                                     @Field("flag_store_token") int flag_store_token);

	/**
	 * Same vnpay/omiPreOrderV3 path, with invoice_request and cust_info added. The result type
	 * matches the plain form.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3Invoice(@Field("token") String token,
	                                                            @Field("pack_code") String packCode,
	                                                            @Field("cdt") String fbbPack,
	                                                            @Field("type") String orderType,
	                                                            @Field("payment_type") String paymentType,
	                                                            @Field("source") String source,
	                                                            @Field("bank_code") String bankCode,
	                                                            @Field("package_fee") String packageFee,
	                                                            @Field("invoice_request") int invoice_request,
	                                                            @Field("cust_info") String cust_info);

	/**
	 * Invoice form plus create_token_id and flag_store_token; both int fields are always in the
	 * body.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3Invoice(@Field("token") String token,
	                                                            @Field("pack_code") String packCode,
	                                                            @Field("cdt") String fbbPack,
	                                                            @Field("type") String orderType,
	                                                            @Field("payment_type") String paymentType,
	                                                            @Field("source") String source,
	                                                            @Field("bank_code") String bankCode,
	                                                            @Field("package_fee") String packageFee,
	                                                            @Field("invoice_request") int invoice_request,
	                                                            @Field("cust_info") String cust_info,
	                                                            @Field("create_token_id") String createTokenId,
	                                                            @Field("flag_store_token") int flag_store_token);

	/**
	 * Adds command to the fields registerVtfree sends.
	 */
	@FormUrlEncoded
	@POST("viettelid/registerVas")
	Call<ViettelidRegisterDataResult> registerVas(@Field("token") String token
			, @Field("product_name") String product_name
			, @Field("pay_method") String pay_method
			, @Field("command") String command);

	/**
	 * Same path family as registerVas but without the command field.
	 */
	@FormUrlEncoded
	@POST("viettelid/registerVtfree")
	Call<ViettelidRegisterDataResult> registerVtfree(@Field("token") String token
			, @Field("product_name") String product_name
			, @Field("pay_method") String pay_method);

	/**
	 * username is sent under account, typeLogin under type and actCodce under actCode, to
	 * loginWithAccountV2.
	 */
	@FormUrlEncoded
	@POST("loginWithAccountV2")
	Call<LoginWithAccountResult> registerWithAccountV2(
			@Field("account") String username,
			@Field("password") String password,
			@Field("device_id") String deviceId,
			@Field("loginType") String loginType,
			@Field("listAcc") String listAcc,
			@Field("type") String typeLogin,
			@Field("featureCode") String featureCode,
			@Field("isChangePass") String isChangePass,
			@Field("actCode") String actCodce,
			@Field("isCommon") String isCommon
	);

	/**
	 * blockTimeSchedule is one String field, alongside serial, mac and hangSX.
	 */
	@FormUrlEncoded
	@POST("modem/removeBlockingTimer")
	Call<SimpleResult> removeBlockingTimerModem(@Field("token") String token
			, @Field("serial") String serial
			, @Field("mac") String mac
			, @Field("hangSX") String hangSX
			, @Field("blockTimeSchedule") String blockTimeSchedule);

	//Xoa nhom tang
	@FormUrlEncoded
	@POST("removeGroupDs")
	Call<SimpleResult> removeGroupDs(@Field("token") String token
	);

	//Xoa nhom tang
	@FormUrlEncoded
	@POST("removeGroupDs")
	Call<SimpleResult> removeGroupDs(@Field("token") String token,
	                                 @Field("type") String type
	);

	/**
	 * Sends no type field, unlike the overload below.
	 */
	@FormUrlEncoded
	@POST("removeMemberDs")
	Call<SimpleResult> removeMemberDs(@Field("token") String token
			, @Field("memberList") String memberList
	);

	//Xoa thanh vien nhom tang
	@FormUrlEncoded
	@POST("removeMemberDs")
	Call<SimpleResult> removeMemberDs(@Field("token") String token,
	                                  @Field("memberList") String memberList,
	                                  @Field("type") String type
	);

	//Bao cao tin nhan
	@FormUrlEncoded
	@POST("socialsell/reportspam")
	Call<SimpleResult> reportNotification(
			@Field("token") String token,
			@Field("maTV") String maTV,
			@Field("maXacnhanTV") String maXacnhanTV
	);

	/**
	 * deliveryWardCode is sent as ship_station and phoneNo as phone_number; twenty String fields
	 * in all.
	 */
	@FormUrlEncoded
	@POST("initSelfcareFixedLine")
	Call<InitDataRequestResult> requestInitDataRequestResult(@Field("token") String token
			, @Field("internet") String internet
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("cdtCode") String cdtCode
			, @Field("phone_number") String phoneNo
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String deliveryWardCode
			, @Field("ship_phone") String deliveryPhone
			, @Field("ship_name") String deliveryName
			, @Field("ship_type") String deliveryType
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("source") String source
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("packageCode") String packageCode
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * All fifteen fields are Strings, so total_fee travels as text and any formatting is the
	 * caller's.
	 */
	@FormUrlEncoded
	@POST("omiOrder")
	Call<OrderRequestResult> requestOmiOrder(@Field("token") String token
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * Same field list as requestOmiOrder; only the path differs. The overload below adds
	 * order_code and reason.
	 */
	@FormUrlEncoded
	@POST("omiOrderV2")
	Call<OrderRequestResult> requestOmiOrderV2(@Field("token") String token
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	//Co them ma don hang (order_code)
	@FormUrlEncoded
	@POST("omiOrderV2")
	Call<OrderRequestResult> requestOmiOrderV2(@Field("token") String token
			, @Field("order_code") String orderCode
			, @Field("reason") String reason
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * flagStoreToken is a boxed Integer, so null drops the field. The primitive int flags
	 * elsewhere are always sent, with 0 written as "0". The bank_code field is filled from
	 * bankOrOrDebt here and from ntbCode in requestTotalFeeFixline; the server only sees the name.
	 */
	@FormUrlEncoded
	@POST("omiPreOrderFixline")
	Call<OmiPreOrderFixLineResponse> requestOmiPreOrderFixLine(@Field("internet") String internet
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("ship_station") String ship_station
			, @Field("ship_add") String deliveryAddress
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("bank_code") String bankOrOrDebt
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("phone_number") String phoneNumber
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("packageCode") String packageCode
			, @Field("cdtCode") String cdtCode
			, @Field("token") String token
			, @Field("source") String source
			, @Field("inviteCode") String inviteCode
			, @Field("createTokenId") String createTokenId
			, @Field("flagStoreToken") Integer flagStoreToken
			, @Field("shopCode") String shop_code
			, @Field("ticketNumber") String tiket_number
	);

	/**
	 * Returns the same InitDataRequestResult type as requestInitDataRequestResult.
	 */
	@FormUrlEncoded
	@POST("processSelfcareFixedLine")
	Call<InitDataRequestResult> requestProcessSelfcareFixedLine(@Field("token") String token
			, @Field("transId") String transId
			, @Field("checksum") String checksum
			, @Field("otp") String otp
	);

	/**
	 * Carries the requestOmiPreOrderFixLine fields plus serviceCode. It lacks createTokenId,
	 * flagStoreToken, shopCode and ticketNumber.
	 */
	@FormUrlEncoded
	@POST("getTotalFeeFixline")
	Call<TotalFeeFixLineResult> requestTotalFeeFixline(@Field("internet") String internet
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("ship_station") String ship_station
			, @Field("ship_add") String deliveryAddress
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("bank_code") String ntbCode
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("phone_number") String phoneNumber
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("packageCode") String packageCode
			, @Field("cdtCode") String cdtCode
			, @Field("token") String token
			, @Field("source") String source
			, @Field("inviteCode") String inviteCode
			, @Field("serviceCode") String serviceCode
	);

	/**
	 * The PIN goes under new_pin_code, while registerPinSmartOtp sends it as pinCode.
	 */
	@FormUrlEncoded
	@POST("reset-PIN-SOTP")
	Call<SimpleResult> resetPinSmartOtp(@Field("token") String token,
	                                    @Field("deviceId") String deviceId,
	                                    @Field("new_pin_code") String pinCode,
	                                    @Field("smsOtp") String smsOtp);

	/**
	 * deviceBandType is sent with serial and hangSX; no mac field.
	 */
	@FormUrlEncoded
	@POST("modem/restart")
	Call<SimpleResult> restartModem(@Field("token") String token
			, @Field("serial") String serial
			, @Field("hangSX") String hangSX
			, @Field("deviceBandType") String deviceBandType);

	/**
	 * Same path as saveBlockSimInfoV2, but without isSupportNFCDevice and without any token field,
	 * parsed as SimpleResult.
	 */
	@FormUrlEncoded
	@POST("saveBlockSimInfo")
	Call<SimpleResult> saveBlockSimInfo(@Field("isdnSelected") String sim);

	/**
	 * isSupportNFCDevice is an int, so callers pass a number, not a boolean, and it is always
	 * sent.
	 */
	@FormUrlEncoded
	@POST("saveBlockSimInfo")
	Call<SaveBlockSimInfoResult> saveBlockSimInfoV2(@Field("isdnSelected") String sim
			, @Field("isSupportNFCDevice") int isSupportNFCDevice);

	/**
	 * payMethodName is sent under payCode and payMethodCode under serviceCode.
	 */
	@FormUrlEncoded
	@POST("saveDefaultPayMethod")
	Call<SimpleResult> saveDefaultPayMethod(@Field("token") String token
			, @Field("payCode") String payMethodName
			, @Field("serviceCode") String payMethodCode
	);

	/**
	 * The boolean is sent as "true" or "false". The other overload omits isClearPaymentDefault, so
	 * the server then gets no value rather than false.
	 */
	@FormUrlEncoded
	@POST("saveDefaultPayMethod")
	Call<SimpleResult> saveDefaultPayMethod(@Field("token") String token
			, @Field("payCode") String payMethodName
			, @Field("serviceCode") String payMethodCode
			, @Field("isClearPaymentDefault") boolean isClearPaymentDefault);

	/**
	 * android_id is sent under the field name mac.
	 */
	@FormUrlEncoded
	@POST("saveDeviceInfo")
	Call<SimpleResult> saveDeviceInfo(@Field("token") String token,
	                                  @Field("imsi") String imsi,
	                                  @Field("mac") String android_id);

	/**
	 * merchant_code goes under merchantCode, created_date under createdDate and name under
	 * serviceName.
	 */
	@FormUrlEncoded
	@POST("saveLogClickMerchant")
	Call<SimpleResult> saveLogClickMerchant(
			@Field("token") String token,
			@Field("screenID") String screenID,
			@Field("merchantCode") String merchant_code,
			@Field("msisdn") String msisdn,
			@Field("createdDate") String created_date,
			@Field("serviceName") String name);

	/**
	 * source is the only field; no token is sent.
	 */
	@FormUrlEncoded
	@POST("saveNewsClickLog")
	Call<SimpleResult> saveNewsClickLog(@Field("source") String source);

	/**
	 * The image fields are plain Strings, so their content is URL-encoded again into the form body
	 * and can grow in size.
	 */
	@FormUrlEncoded
	@POST("scanByAI")
	Call<MVScanByAIResponse> scanByAI(@Field("token") String token,
	                                  @Field("front_img_idNo") String front_img_idNo,
	                                  @Field("back_img_idNo") String back_img_idNo,
	                                  @Field("cus_img") String cus_img,
	                                  @Field("customer") String customer);

	/**
	 * scanByAIV6 also serves the msisdn overload of scanCMTV6, which sends msisdn instead of isdn
	 * and parses the reply as ScanResult, not ScanApiV6Result.
	 */
	@FormUrlEncoded
	@POST("scanByAIV6")
	Call<ScanApiV6Result> scanByAIV6(@Field("token") String token,
	                                 @Field("type") int type,
	                                 @Field("traceId") String traceId,
	                                 @Field("isdn") String isdn,
	                                 @Field("productCode") String productCode,
	                                 @Field("isPassport") int isPassport);

	/**
	 * idType is sent before the images; the images are form Strings, as in scanByAI.
	 */
	@FormUrlEncoded
	@POST("scanByAIforCusInfo")
	Call<ScanAICusResult> scanByAiforCusInfo(@Field("token") String token,
	                                         @Field("idType") String idType,
	                                         @Field("front_img_idNo") String front_img_idNo,
	                                         @Field("back_img_idNo") String back_img_idNo,
	                                         @Field("cus_img") String cus_img);

	/**
	 * scanCMT has four overloads that reach different paths with different result types. Four
	 * Strings post to scanByAIV4 with ScanApiResult, and five Strings with featureId post to
	 * scanByAIV2. The forms taking ints post to scanByAIV4 or scanByAIV3 with ScanResult. Java
	 * picks the overload from the argument list, so adding or dropping one argument can switch
	 * both endpoint and result type.
	 */
	@FormUrlEncoded
	@POST("scanByAIV4")
	Call<ScanApiResult> scanCMT(@Field("token") String token,
	                            @Field("front_img_idNo") String front_img_idNo,
	                            @Field("back_img_idNo") String back_img_idNo,
	                            @Field("cus_img") String cus_img);

	@FormUrlEncoded
	@POST("scanByAIV4")
	Call<ScanResult> scanCMT(@Field("token") String token,
	                         @Field("front_img_idNo") String front_img_idNo,
	                         @Field("back_img_idNo") String back_img_idNo,
	                         @Field("cus_img") String cus_img,
	                         @Field("type") int type,
	                         @Field("isPassport") int isPassport);

	@FormUrlEncoded
	@POST("scanByAIV3")
	Call<ScanResult> scanCMT(@Field("token") String token,
	                         @Field("front_img_idNo") String front_img_idNo,
	                         @Field("back_img_idNo") String back_img_idNo,
	                         @Field("cus_img") String cus_img,
	                         @Field("type") int type,
	                         @Field("traceId") String traceID,
	                         @Field("isdn") String isdn);

	@FormUrlEncoded
	@POST("scanByAIV2")
	Call<ScanApiResult> scanCMT(@Field("token") String token,
	                            @Field("featureId") String featureId,
	                            @Field("front_img_idNo") String front_img_idNo,
	                            @Field("back_img_idNo") String back_img_idNo,
	                            @Field("cus_img") String cus_img);

	/**
	 * type and isPassport are primitive ints and always sent.
	 */
	@FormUrlEncoded
	@POST("scanByAIV5")
	Call<ScanResult> scanCMTV5(@Field("token") String token,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("transId") String transId);

	@FormUrlEncoded
	@POST("scanByAIV5")
	Call<ScanResult> scanCMTV6(@Field("token") String token,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("transId") String transId);

	/**
	 * Posts to scanByAIV6 with msisdn, whereas scanByAIV6 sends isdn and productCode to the same
	 * path.
	 */
	@FormUrlEncoded
	@POST("scanByAIV6")
	Call<ScanResult> scanCMTV6(@Field("token") String token,
	                           @Field("msisdn") String msisdn,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("traceId") String traceId);

	/**
	 * Sends a front image with no back_img_idNo field, to the scanByAIV3 path that the
	 * seven-argument scanCMT also uses.
	 */
	@FormUrlEncoded
	@POST("scanByAIV3")
	Call<ScanResult> scanPasspost(@Field("token") String token,
	                              @Field("front_img_idNo") String front_img_idNo,
	                              @Field("cus_img") String cus_img,
	                              @Field("type") int type,
	                              @Field("isPassport") int isPassport,
	                              @Field("traceId") String traceID);

	/**
	 * No token field is sent; the body carries only traceId, type and productCode.
	 */
	@FormUrlEncoded
	@POST("vneid/scanByAI")
	Call<ScanVNeIDByAIResult> scanVNeIDByAI(@Field("traceId") String traceId,
	                                        @Field("type") int type,
	                                        @Field("productCode") String productCode);

	@FormUrlEncoded
	@POST("searchShop")
	Call<SearchFtthMcResult> searchFtthMc(@Field("token") String token,
	                                      @Field("keyword") String keyword,
	                                      @Field("province") String province);

	/**
	 * keyword goes under keywords. limit and offset are ints and always sent, so 0 still appears
	 * as "0".
	 */
	@FormUrlEncoded
	@POST("searchService")
	Call<SearchServiceResult> searchService(@Field("token") String token,
	                                        @Field("keywords") String keyword,
	                                        @Field("service_code") String service_code,
	                                        @Field("cat_type") String cat_type,
	                                        @Field("limit") int limit,
	                                        @Field("offset") int offset);

	/**
	 * The two overloads differ only by a leading actionCode and take only Strings. A six-argument
	 * call binds to the other form, so its first argument lands under actionCode, not token.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataTet")
	Call<SimpleResult> sendGiftDataTetOtp(@Field("token") String token,
	                                      @Field("msisdnGift") String msisdnGift,
	                                      @Field("package") String packageId,
	                                      @Field("type") String type,
	                                      @Field("otp") String otp);

	/**
	 * Same path and fields as the five-argument form, with actionCode first.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataTet")
	Call<SimpleResult> sendGiftDataTetOtp(@Field("actionCode") String actionCode,
	                                      @Field("token") String token,
	                                      @Field("msisdnGift") String msisdnGift,
	                                      @Field("package") String packageId,
	                                      @Field("type") String type,
	                                      @Field("otp") String otp);

	/**
	 * Nine Strings ending in actionCode. The thirteen-argument overload has no actionCode and
	 * instead adds point_id, passwd, sid, captcha and transaction_id.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataV3")
	Call<MVSendGiftDataV3Model> sendGiftDataV3(@Field("token") String token,
	                                           @Field("card_id") String card_id,
	                                           @Field("receiver") String receiver,
	                                           @Field("package_code") String code,
	                                           @Field("package_id") String id,
	                                           @Field("otp") String otp,
	                                           @Field("otp_data") String otp_data,
	                                           @Field("amount") String amount,
	                                           @Field("actionCode") String actionCode);

	/**
	 * Same path as the nine-argument form. Here point goes under point_id and passwd is sent as a
	 * plain form field.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataV3")
	Call<MVSendGiftDataV3Model> sendGiftDataV3(@Field("token") String token,
	                                           @Field("card_id") String card_id,
	                                           @Field("receiver") String receiver,
	                                           @Field("package_code") String code,
	                                           @Field("package_id") String id,
	                                           @Field("point_id") String point,
	                                           @Field("otp") String otp,
	                                           @Field("otp_data") String otp_data,
	                                           @Field("amount") String amount,
	                                           @Field("passwd") String passwd,
	                                           @Field("sid") String sid,
	                                           @Field("captcha") String captcha,
	                                           @Field("transaction_id") String transaction_id);

	/**
	 * appCode is sent with the token and isdn to simVerify/sendInvite.
	 */
	@FormUrlEncoded
	@POST("simVerify/sendInvite")
	Call<SimpleResult> sendInvite(@Field("token") String token
			, @Field("isdn") String isdn
			, @Field("appCode") String appCode);

	/**
	 * bpId is the only field; no token is sent.
	 */
	@FormUrlEncoded
	@POST("sendSmsCustomerGuadian")
	Call<SimpleResult> sendSmsCustomerGuadian(@Field("bpId") String bpId);

	@FormUrlEncoded
	@POST("setContentDefault")
	Call<SimpleResult> setContentDefault(@Field("token") String token
			, @Field("content") String content);

	/**
	 * The four-argument overload adds type; this one sends no type field.
	 */
	@FormUrlEncoded
	@POST("setLimitDs")
	Call<SimpleResult> setLimitDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("limitList") String limitList
	);

	@FormUrlEncoded
	@POST("setLimitDs")
	Call<SimpleResult> setLimitDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("limitList") String limitList
			, @Field("type") String type
	);

	/**
	 * msisdns goes out as the single account field and OTP as otp.
	 */
	@FormUrlEncoded
	@POST("shareDataFmc")
	Call<ShareDataFmcResult> shareDataFmcOtp(@Field("token") String token,
	                                         @Field("account") String msisdns,
	                                         @Field("dataSize") String dataSize,
	                                         @Field("otp") String OTP);

	/**
	 * Shares registerMemberDs with shareDataRegisterMemberDsV2. This form sends pin_code, the
	 * other sends actionCode.
	 */
	@FormUrlEncoded
	@POST("registerMemberDs")
	Call<SimpleResult> shareDataRegisterMemberDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("type") String type
			, @Field("otp") String otp
			, @Field("pin_code") String pinCode
	);

	/**
	 * Same path and first four fields as shareDataRegisterMemberDs, with actionCode in place of
	 * pin_code.
	 */
	@FormUrlEncoded
	@POST("registerMemberDs")
	Call<SimpleResult> shareDataRegisterMemberDsV2(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("type") String type
			, @Field("otp") String otp
			, @Field("actionCode") String actionCode
	);

	/**
	 * isdnReceiver is sent under isdn.
	 */
	@FormUrlEncoded
	@POST("shareVoucher")
	Call<MVGetCodeVoucherResult> shareVoucher(@Field("token") String token
			, @Field("isdn") String isdnReceiver
			, @Field("codeId") String codeId);

	/**
	 * The shippingFee overloads differ by the type of type. An int posts to omiShippingFeeV2 with
	 * token only. A String, plus station, date and time window, posts to omiShippingFee.
	 */
	@FormUrlEncoded
	@POST("omiShippingFeeV2")
	Call<ShippingFeeResult> shippingFee(@Field("token") String token
			, @Field("type") int type
	);

	@FormUrlEncoded
	@POST("omiShippingFee")
	Call<ShippingFeeResult> shippingFee(@Field("token") String token
			, @Field("type") String type
			, @Field("station_id") String station_id
			, @Field("date") String date
			, @Field("from") String fromTime
			, @Field("to") String toTime
	);

	/**
	 * token is the only field, which the form-encoded annotation needs at least one of.
	 */
	@FormUrlEncoded
	@POST("SubscriberBusinessServiceFixline")
	Call<SubscriberBusinessResult> subscriberBusinessServiceFixline(@Field("token") String token
	);

    //DK HOA MANG
    @FormUrlEncoded
    @POST("surveyOnline")
    Call<MVSurveyOnlineResponse> surveyOnline(@Field("token") String token,
                                              @Field("areaCode") String areaCode,
                                              @Field("resultType") String resultType,
                                              @Field("customer") String customer,
                                              @Field("recipientName") String recipientName,
                                              @Field("recipientPhone") String recipientPhone,
                                              @Field("address") String address,
                                              @Field("packageCode") String packageCode,
                                              @Field("cdtCode") String cdtCode,
                                              @Field("telecomServiceId") String telecomServiceId,
                                              @Field("inviteCode") String inviteCode);

    /**
     * This posts to the same surveyOnline path as the method above, with isdn added as the last
     * form key. A null isdn is dropped from the form, so the body then equals a plain surveyOnline
     * call. Keep the two key sets aligned if the server contract changes.
     */
    @FormUrlEncoded
    @POST("surveyOnline")
    Call<MVSurveyOnlineResponse> surveyOnlineIsdn(@Field("token") String token,
                                              @Field("areaCode") String areaCode,
                                              @Field("resultType") String resultType,
                                              @Field("customer") String customer,
                                              @Field("recipientName") String recipientName,
                                              @Field("recipientPhone") String recipientPhone,
                                              @Field("address") String address,
                                              @Field("packageCode") String packageCode,
                                              @Field("cdtCode") String cdtCode,
                                              @Field("telecomServiceId") String telecomServiceId,
                                              @Field("inviteCode") String inviteCode,
                                                  @Field("isdn") String isdn);

    /**
     * This posts to switchAccV2 even though the method is named switchAcc. The checksum is passed
     * through as given and is not computed here.
     */
    @FormUrlEncoded
    @POST("switchAccV2")
    Call<SwitchAccResult> switchAcc(
            @Field("token") String token,
            @Field("acc") String acc,
            @Field("accType") String accType,
            @Field("checksum") String checksum
    );

    /**
     * type and isdn_type are sent as decimal text, and consent as the literal "true" or "false".
     * Free-text values like address are form-encoded, so "12 Main St" goes out as "12+Main+St".
     * Keys are written in parameter order, so reordering parameters reorders the body but does not
     * rename any key.
     */
    @FormUrlEncoded
    @POST("switchtelecom/placeOrder")
    Call<CmgsPlaceOrderResult> switchTelecomPlaceOrder(@Field("token") String token,
                                                       @Field("type") int type,
                                                       @Field("isdn_type") int isdnType,
                                                       @Field("isdn") String isdn,
                                                       @Field("source") String source,
                                                       @Field("card_pay") String cardPay,
                                                       @Field("packageCode") String packageCode,
                                                       @Field("contactPhone") String contactPhone,
                                                       @Field("oldOperatorInfor") String oldOperatorInfor,
                                                       @Field("serial") String serial,
                                                       @Field("traceId") String traceId,
                                                       @Field("address") String address,
                                                       @Field("payMethod") String payMethod,
                                                       @Field("noticeCharge") String noticeCharge,
                                                       @Field("payAddress") String payAddress,
                                                       @Field("consent") boolean consent);

    /**
     * account is sent alongside the token.
     */
    @FormUrlEncoded
    @POST("taoRequestPhanTichLoiCDV2")
    Call<CreateAnalyticsErrorResult> taoRequestPhanTichLoiCDV2(
            @Field("token") String token,
            @Field("account") String account);

    /**
     * This posts under the vnpay/ sub-path. The checksum is supplied by the caller as-is.
     */
    @FormUrlEncoded
    @POST("vnpay/tokenRemove")
    Call<BaseResponse> tokenRemove(@Field("create_token_id") String create_token_id,
                                   @Field("token") String token,
                                   @Field("checksum") String checksum);

    /**
     * offset and limit page the detail list. totalChargeGtZero is an int flag sent as decimal
     * text. The return type is fully qualified to the vttm model package.
     */
    @FormUrlEncoded
    @POST("traCuocChiTietV2")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> traCuocChiTietV2(@Field("token") String token,
                                               @Field("type") String type,
                                               @Field("actionCode") String actionCode,
                                               @Field("fromTime") String fromTime,
                                               @Field("toTime") String toTime,
                                               @Field("offset") int offset,
                                               @Field("limit") int limit,
                                               @Field("otp") String otp,
                                               @Field("totalChargeGtZero") int totalChargeGtZero,
                                               @Field("pin_code") String pinCode);

    /**
     * The password is sent under the key "passwd" and the amount as plain text. The path string is
     * matched by the server exactly as written, so it must not be respelled.
     */
    @FormUrlEncoded
    @POST("tranferMoney")
    Call<SimpleResult> tranferMoney(@Field("token") String token,
                                    @Field("receiver") String receiver,
                                    @Field("amount") String amount,
                                    @Field("passwd") String password,
                                    @Field("sid") String sid,
                                    @Field("captcha") String captcha);

    /**
     * actionFinger is a String, so the on/off value is whatever text the caller passes.
     */
    @FormUrlEncoded
    @POST("turnOnOffFingerPrint")
    Call<TurnOnOffFingerPrintResult> turnOnOffFingerPrint(
            @Field("token") String token,
            @Field("account") String account,
            @Field("device_id") String device_id,
            @Field("actionFinger") String actionFinger
    );

    /**
     * acc and accType pick the link to remove.
     */
    @FormUrlEncoded
    @POST("unLinkAcc")
    Call<SimpleResult> unLinkAcc(
            @Field("token") String token,
            @Field("acc") String acc,
            @Field("accType") String accType
    );

    /**
     * This is under the modem/ sub-path; hangSX and serial select the device.
     */
    @FormUrlEncoded
    @POST("modem/unblockDevice")
    Call<SimpleResult> unblockDeviceModem(@Field("token") String token,
                                          @Field("serial") String serial,
                                          @Field("hangSX") String hangSX,
                                          @Field("deviceInfo") String deviceInfo);

    /**
     * No token key is sent. The phone and otp pair alone identifies the request in the body.
     */
    @FormUrlEncoded
    @POST("unblockOtp")
    Call<SimpleResult> unblockOtp(
            @Field("phone") String phone,
            @Field("otp") String otp,
            @Field("featureCode") String featureCode,
            @Field("featureCodeReset") String featureCodeReset,
            @Field("typeReset") String typeReset
    );

    /**
     * websiteList is sent as one form value, so a multi-site list must already be joined into a
     * single string.
     */
    @FormUrlEncoded
    @POST("modem/unblockWebsite")
    Call<SimpleResult> unblockWebsiteModem(@Field("token") String token,
                                           @Field("serial") String serial,
                                           @Field("hangSX") String hangSX,
                                           @Field("mac") String mac,
                                           @Field("websiteList") String websiteList);

    /**
     * The OTP is sent with the token; no account key is included.
     */
    @FormUrlEncoded
    @POST("unlockSubscriber")
    Call<SimpleResult> unlockSubscriber(
            @Field("token") String token,
            @Field("otp") String otp
    );

    /**
     * collection_id and status are ints, so they are always present in the body.
     */
    @FormUrlEncoded
    @POST("updateCollectionConfig")
    Call<UpdatePhimSettingResponse> updateCollectionConfig(@Field("token") String token
            , @Field("collection_id") int collection_id
            , @Field("status") int status
            , @Field("category_id") String category_id
    );

    /**
     * type is an int, and every other key is a String passed through unchanged.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> updateCuocDongTruoc(
            @Field("token") String token,
            @Field("order_code") String order_code,
            @Field("type") int type,
            @Field("cards") String cards,
            @Field("isdn_bankplus") String isdn_bankplus,
            @Field("bank_code") String bank_code,
            @Field("total_fee") String total_fee,
            @Field("payment_type") String payment_type,
            @Field("chagePrePaid") String chagePrePaid,
            @Field("isdn") String isdn,
            @Field("idNo") String idNo,
            @Field("contact_phone") String contact_phone,
            @Field("ship_phone") String ship_phone
    );

    @FormUrlEncoded
    @POST("updateCusInfoOffline")
    Call<SimpleResult> updateCusInfoOffline(
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("transactionPlace") String transactionPlace,
            @Field("handleShop") String handleShop,
            @Field("shopAddress") String shopAddress,
            @Field("shopPlanDate") String shopPlanDate,
            @Field("planFrom") String planFrom,
            @Field("planTo") String planTo,
            @Field("recipientName") String recipientName,
            @Field("recipientPhone") String recipientPhone);

    //tai nha
    @FormUrlEncoded
    @POST("updateCusInfoOffline")
    Call<SimpleResult> updateCusInfoOfflineTaiNha(
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("transactionPlace") String transactionPlace,
            @Field("recipientName") String recipientName,
            @Field("recipientPhone") String recipientPhone);

    /**
     * Most keys are optional strings; any left null are dropped from the body rather than sent
     * empty. An empty string, by contrast, is still sent as "key=".
     */
    @FormUrlEncoded
    @POST("updateCusInfoOnline")
    Call<SimpleResult> updateCusInfoOnline(
            @Field("token") String token,
            @Field("authenId") String authenId,
            @Field("customerAI") String customerAI,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("ship_phone") String ship_phone,
            @Field("pin_code") String pin_code,
            @Field("shopCode") String shopCode,
            @Field("ticketNumber") String ticketNumber,
            @Field("appCode") String appCode,
            @Field("actionConsent") String actionConsent,
            @Field("lstAttRemove") String lstAttRemove,
            @Field("inviteCode") String inviteCode,
            @Field("fromIsdn") String fromIsdn,
            @Field("traceId") String traceId);

    /**
     * Only token and traceId are sent. The traceId ties this call to an earlier step that used the
     * same value.
     */
    @FormUrlEncoded
    @POST("updateDataBiometricFace")
    Call<SimpleResult> updateDataBiometricFace(@Field("token") String token,
                                               @Field("traceId") String traceId);

    /**
     * Only four keys are sent to updateOrderBuySimOnlineV2 here. Every other field of the longer
     * method with the same path is absent from the form.
     */
    @FormUrlEncoded
    @POST("updateOrderBuySimOnlineV2")
    Call<UpdateOrderBuySimResult> updateOrderBuySimOnlineNewV2(@Field("order_code") String order_code,
                                                            @Field("isdn") String isdn,
                                                            @Field("type_sim") int type_sim,
                                                            @Field("traceId") String traceId
    );

/**********************************************************************************************************************************************************************************/
/****************************************************** Update Order Buy Sim Online *************************************************************************************/
/**********************************************************************************************************************************************************************************/
    @FormUrlEncoded
    @POST("updateOrderBuySimOnlineV2")
    Call<UpdateOrderBuySimResult> updateOrderBuySimOnlineV2(@Field("order_code") String order_code,
                                                            @Field("isdn") String isdn,
                                                            @Field("province_code") String province_code,
                                                            @Field("district_code") String district_code,
                                                            @Field("precinct_code") String precinct_code,
                                                            @Field("street_block") String street_block,
                                                            @Field("address") String address,
                                                            @Field("confirm_code") String confirm_code,
                                                            @Field("gender") String gender,
                                                            @Field("invoiceAddress") String invoiceAddress,
                                                            @Field("type_sim") int type_sim,
                                                            @Field("noticeCharge") String noticeCharge,
                                                            @Field("payMethod") String payMethod,
                                                            @Field("listRecords") String listRecords,
                                                            @Field("traceId") String traceId,
                                                            @Field("ownerId") String ownerID,
                                                            @Field("prodOfferId") String prodOfferII,
                                                            @Field("email") String email,
                                                            @Field("customerGuardian") String customGuardian);

    /**
     * The OTP and actionCode are sent together in one request, so a reused Call needs clone()
     * before a second attempt.
     */
    @FormUrlEncoded
    @POST("updatePhoneContract")
    Call<SimpleResult> updatePhoneContract(@Field("token") String token,
                                           @Field("phone") String phone,
                                           @Field("cmtnd") String cmtnd,
                                           @Field("otp") String otp,
                                           @Field("actionCode") String actionCode
    );

    /**
     * orderCode and actionCode are both sent as text.
     */
    @FormUrlEncoded
    @POST("updateStatusAppointment")
    Call<SimpleResult> updateStatusAppointment(@Field("token") String token,
                                               @Field("orderCode") String orderCode,
                                               @Field("actionCode") String actionCode);

    /**
     * This goes to the khdn/updateUserInfo sub-path with no token key. orderType is sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("khdn/updateUserInfo")
    Call<UpdateUserInfoResult> updateUserInfo(
            @Field("orderCode") String orderCode,
            @Field("traceId") String traceId,
            @Field("isdn") String isdn,
            @Field("productCode") String productCode,
            @Field("orderType") int orderType,
            @Field("address") String address,
            @Field("cusType") String cusType,
            @Field("groupType") String groupType,
            @Field("areaCode") String areaCode,
            @Field("lstSubOrderCode") String lstSubOrderCode);

    @FormUrlEncoded
    @POST("urboxCartGetList")
    Call<MVUrboxCartGetListResponse> urboxCartGetList(@Field("token") String token);

    /**
     * The payment outcome is reported by the caller through payment_status; this call only
     * forwards it.
     */
    @FormUrlEncoded
    @POST("urboxCartPay")
    Call<MVUrboxCartPayResponse> urboxCartPay(@Field("token") String token,
                                              @Field("transaction_id") String transaction_id,
                                              @Field("cart_id") String cart_id,
                                              @Field("keyPay") String keyPay,
                                              @Field("payment_status") String payment_status);

    /**
     * dataBuy travels as a single form string, so any structured cart must be serialized first.
     */
    @FormUrlEncoded
    @POST("urboxCartSubmit")
    Call<MVUrboxCartSubmitResponse> urboxCartSubmit(@Field("token") String token,
                                                    @Field("dataBuy") String dataBuy);

    /**
     * The Java name differs from the endpoint: this posts to urboxCategoryList.
     */
    @FormUrlEncoded
    @POST("urboxCategoryList")
    Call<MVUrboxCatByParentResponse> urboxCatByParent(@Field("token") String token);

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("urboxGetListCity")
    Call<MVUrboxGetListCityResponse> urboxGetListCity(@Field("token") String token);

    /**
     * limit and offset are Strings here, while urboxGiftList takes ints. Both reach the server as
     * the same text, so "10" and 10 encode identically.
     */
    @FormUrlEncoded
    @POST("urboxGiftBrand")
    Call<MVUrboxGiftBrandResponse> urboxGiftBrand(@Field("token") String token,
                                                  @Field("limit") String limit,
                                                  @Field("offset") String offset);

    /**
     * Only voucher_code is sent; this method has no token key.
     */
    @FormUrlEncoded
    @POST("urboxGiftCheckSend")
    Call<MVUrboxGiftCheckSendResponse> urboxGiftCheckSend(@Field("voucher_code") String voucher_code);

    @FormUrlEncoded
    @POST("urboxGiftDetail")
    Call<MVUrboxGiftDetailResponse> urboxGiftDetail(@Field("token") String token,
                                                    @Field("id") String id);

    /**
     * limit and offset are ints and always present. Only the String filters can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("urboxGiftList")
    Call<MVUrboxGiftListResponse> urboxGiftList(@Field("token") String token,
                                                @Field("cat_id") String cat_id,
                                                @Field("brand_id") String brand_id,
                                                @Field("city_id") String city_id,
                                                @Field("limit") int limit,
                                                @Field("offset") int offset,
                                                @Field("keyword") String keyword);

    /**
     * Both phone and receive_phone are sent, and expired_date is passed through as plain text.
     */
    @FormUrlEncoded
    @POST("urboxGiftSend")
    Call<MVUrboxGiftSendResponse> urboxGiftSend(@Field("token") String token,
                                                @Field("phone") String phone,
                                                @Field("receive_phone") String receive_phone,
                                                @Field("voucher_id") String voucher_id,
                                                @Field("voucher_code") String voucher_code,
                                                @Field("voucher_name") String voucher_name,
                                                @Field("expired_date") String expired_date);

    /**
     * The Java name differs from the endpoint: this posts to urboxHotProduct.
     */
    @FormUrlEncoded
    @POST("urboxHotProduct")
    Call<UrboxGroupByCategoryResponse> urboxGroupByCategory(@Field("token") String token);

    /**
     * The size values are Strings and are sent unparsed.
     */
    @FormUrlEncoded
    @POST("userLimitDataFmc")
    Call<SimpleResult> userLimitDataFmcOtp(
            @Field("token") String token,
            @Field("accountId") String accountId,
            @Field("dataSize") String dataSize,
            @Field("callInternalSize") String callInternalSize,
            @Field("callExternalSize") String callExternalSize,
            @Field("groupType") String groupType,
            @Field("otp") String otp
    );

    /**
     * isSupportNFCDevice is a boxed Integer so it can be null. A null leaves the key out of the
     * body entirely, which a primitive int cannot do. A value such as 1 is sent as the text
     * "isSupportNFCDevice=1".
     */
    @FormUrlEncoded
    @POST("validRegInfoV2")
    Call<MVValidRegInfoResponse> validRegInfo(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("serial") String serial,
            @Field("isSupportNFCDevice") Integer isSupportNFCDevice
    );

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("validateBeforeChangeInstallAddress")
    Call<SimpleResult> validateBeforeChangeInstallAddress(@Field("token") String token);

    /**
     * The Java names and the snake_case keys differ throughout. For example, onwerId goes out as
     * ownerId and packageCode as package_code. Editing a key string changes what the server
     * receives; editing a parameter name does not.
     */
    @FormUrlEncoded
    @POST("khdn/validateBuySim")
    Call<SimpleResult> validateBuySimKHDN(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("ownerId") String onwerId,
            @Field("prodOfferId") String prodOfferId,
            @Field("package_code") String packageCode,
            @Field("type") String type,
            @Field("front_img_idNo") String frontImgIdNo,
            @Field("back_img_idNo") String backImgIdNo,
            @Field("gpkd_img") String gpkdImg,
            @Field("cus_img") String cusImg,
            @Field("giay_uy_quyen") String giayUyQuyen,
            @Field("payment_type") String paymentType,
            @Field("ship_type") String shipType,
            @Field("ship_address") String shipAddress,
            @Field("nsd_front_img_idNo") String nsdFrontImgIdNo,
            @Field("nsd_back_img_idNo") String nsdBackImgIdNo,
            @Field("enterprise_info") String enterpriseInfo,
            @Field("nsd_info") String nsdInfo,
            @Field("staff_id") String staffId,
            @Field("staff_code") String staffCode,
            @Field("notice_charge_address") String noticeChargeAddress,
            @Field("terms") String terms,
            @Field("vas_code") String vasCode,
            @Field("gpkd_info") String gpkdInfo,
            @Field("payment_method") String paymentMethod,
            @Field("notice_charge") String noticeCharge,
            @Field("duplicate") String duplicate
    );

    /**
     * The form body carries no token key. All identification comes from the fields listed here,
     * such as isdn, traceId and otpConfirm.
     */
    @FormUrlEncoded
    @POST("validateBuySimOnline")
    Call<SimpleResult> validateBuySimOnline(
            @Field("sex") String sex,
            @Field("ship_add") String ship_add,
            @Field("ship_station") String ship_station,
            @Field("type") int type,
            @Field("customerInfo") String customerInfo,
            @Field("productCode") String productCode,
            @Field("isdnSendOtpConfirm") String isdnSendOtpConfirm,
            @Field("otpConfirm") String otpConfirm,
            @Field("nameModel") String nameModel,
            @Field("isdn") String isdn,
            @Field("traceId") String traceId,
            @Field("contact_phone") String contact_phone,
            @Field("transactionId") String transactionId,
            @Field("inviteCode") String inviteCode
    );

    /**
     * listIsdn is one string value, while txllQuantity is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("validateChangeEsimTXLL")
    Call<CheckTxllEsimResponse> validateChangeEsimTXLL(
            @Field("token") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("listIsdn") String listIsdn,
            @Field("txllQuantity") int txllQuantity,
            @Field("isdn") String isdn
    );

    /**
     * The body has no token key; the request is tied together only by traceId.
     */
    @FormUrlEncoded
    @POST("validateCustomerGuardian")
    Call<SimpleResult> validateCustomerGuardian(
            @Field("traceId") String traceId,
            @Field("guardianName") String guardianName,
            @Field("guardianAddress") String guardianAddress,
            @Field("guardianTelMobile") String guardianTelMobile,
            @Field("guardianBirthDate") String guardianBirthDate,
            @Field("guardianIdExpireDate") String guardianIdExpireDate,
            @Field("guardianIdNo") String guardianIdNo,
            @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
            @Field("guardianIdIssueDate") String guardianIdIssueDate,
            @Field("guardianRelation") String guardianRelation,
            @Field("gender") String gender,
            @Field("signMethod") String signMethod
    );

    /**
     * The body has no token key. Images and NFC data travel as plain form strings, so they must
     * already be text-encoded by the caller.
     */
    @FormUrlEncoded
    @POST("validateInfoBCA")
    Call<ValidateInfoResponse> validateInfoBCA(
            @Field("customerInfo") String customerInfo,
            @Field("phone_number") String phone_number,
            @Field("orderType") int orderType,
            @Field("sex") String sex,
            @Field("recipientPhone") String recipientPhone,
            @Field("frontImage") String frontImage,
            @Field("backImage") String backImage,
            @Field("khImage") String khImage,
            @Field("traceId") String traceId,
            @Field("customerNFCData") String customerNFCData
    );

    /**
     * This shares the validateInfoBCA path with the method above but sends no frontImage,
     * backImage or khImage keys. The server sees the same result as calling the first method with
     * those three set to null.
     */
    @FormUrlEncoded
    @POST("validateInfoBCA")
    Call<ValidateInfoResponse> validateInfoBCAV2(
            @Field("customerInfo") String customerInfo,
            @Field("phone_number") String phone_number,
            @Field("orderType") int orderType,
            @Field("sex") String sex,
            @Field("recipientPhone") String recipientPhone,
            @Field("traceId") String traceId,
            @Field("customerNFCData") String customerNFCData
    );

    /**
     * listPhoneNum is one form value, so several numbers must be joined before the call.
     */
    @FormUrlEncoded
    @POST("validateSubChangeSim4GbyList")
    Call<MVChangeSim4GbyListResponse> validateSubChangeSim4GbyList(@Field("token") String token,
                                                                   @Field("listPhoneNum") String listPhoneNum);

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("validateSubscriberTT08")
    Call<ValidateSubscriberTT08Response> validateSubscriberTT08(@Field("token") String token);

    /**
     * This has the same path as the three-argument overload, without otpTrust.
     */
    @FormUrlEncoded
    @POST("verifySocial")
    Call<LoginAdslResult> verifySocial(
            @Field("token") String token,
            @Field("socialType") String socialType
    );

    /**
     * This overload shares the verifySocial path with the two-argument one and only adds otpTrust.
     * Java picks the overload by argument count. A null otpTrust leaves the key out, so that body
     * matches the shorter overload.
     */
    @FormUrlEncoded
    @POST("verifySocial")
    Call<LoginAdslResult> verifySocial(
            @Field("token") String token,
            @Field("socialType") String socialType,
            @Field("otpTrust") String otpTrust
    );

    /**
     * The Java name differs from the endpoint: this posts to getHighlightVideos. offset and limit
     * page the list, for example offset=20 and limit=10 for the third page of ten.
     */
    @FormUrlEncoded
    @POST("getHighlightVideos")
    Call<VideoResult> video(@Field("token") String token,
                            @Field("category_id") String category_id,
                            @Field("offset") int offset,
                            @Field("limit") int limit);

    /**
     * This posts to videoHomeV2.
     */
    @FormUrlEncoded
    @POST("videoHomeV2")
    Call<VideoHomeResult> videoHome(@Field("token") String token,
            @Field("category_id") String category_id);

    /**
     * page and page_size are Strings here, unlike the int paging elsewhere.
     */
    @FormUrlEncoded
    @POST("viettelIdGetNews")
    Call<VtIdGetNewsResult> viettelIdGetNews(@Field("token") String token
            , @Field("cat") String cat
            , @Field("page") String page
            , @Field("page_size") String page_size
    );

    /**
     * isGetMM is an int flag that is always sent.
     */
    @FormUrlEncoded
    @POST("viewAccountInfo3")
    Call<DataPackageViewAccInfoModel> viewAccountInfo3(
            @Field("token") String token,
            @Field("isGetMM") int isGetMM
    );

    /**
     * This is under the apiMediaOne/ sub-path; the otp is sent with code and codeId.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/viewDecryptVoucher")
    Call<DecryptVoucherResult> viewDecryptVoucher(
            @Field("token") String token,
            @Field("code") String code,
            @Field("codeId") String codeId,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode
    );

    /**
     * page and limit are ints and always sent.
     */
    @FormUrlEncoded
    @POST("viewGroupHistoryDs")
    Call<GroupHistoryResult> viewGroupHistoryDs(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit
    );

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("viewGroupInfoDs")
    Call<ViewGroupResult> viewGroupInfoDs(@Field("token") String token);

    /**
     * This is under the modem/ sub-path and takes the same device keys as the unblock calls, plus
     * mac.
     */
    @FormUrlEncoded
    @POST("modem/viewInternetBlockingTimer")
    Call<ModemResult> viewInternetBlockingTimerModem(@Field("token") String token,
                                                     @Field("serial") String serial,
                                                     @Field("hangSX") String hangSX,
                                                     @Field("mac") String mac);

    /**
     * This shares its name with the next method, and the argument count alone picks the endpoint.
     * Three arguments post to viewDeviceBlockList and parse a list of ConnectDeviceResult. Four
     * arguments, adding mac, post to viewWebsiteBlockList.
     */
    @FormUrlEncoded
    @POST("modem/viewDeviceBlockList")
    Call<ModemResult<ArrayList<ConnectDeviceResult>>> viewWebsiteBlockListModem(@Field("token") String tk, @Field("serial") String serial,
                                                                                @Field("hangSX") String hangSx);

    /**
     * This adds mac to the same token, serial and hangSX keys as the overload above, but targets a
     * different path and parses a list of WebsiteBlockModem.
     */
    @FormUrlEncoded
    @POST("modem/viewWebsiteBlockList")
    Call<ModemResult<ArrayList<WebsiteBlockModem>>> viewWebsiteBlockListModem(@Field("token") String tk, @Field("serial") String serial,
                                                                              @Field("hangSX") String hangSx, @Field("mac") String mac);

    /**
     * Several methods below post to vnpay/omiPreOrder with different key sets and response models.
     * Adding a key here doesn't reach the others. The isdns parameter travels under the key cdt.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderContractDebtCharges(@Field("token") String token, @Field("type") String type,
                                                                  @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType);

    /**
     * This is the same endpoint and keys as vnPayOmiPreOrderContractDebtCharges plus amount, but
     * it parses into ViettelPayPreOrderResult instead of OmiPreOrderV2Result.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePay(@Field("token") String token, @Field("type") String type,
                                                              @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                              @Field("amount") String amount);

    /**
     * This identifies the subscriber by phone_number instead of token and posts to a separate
     * path, preOrderNonToken. It is the only variant here that sends source.
     */
    @FormUrlEncoded
    @POST("vnpay/preOrderNonToken")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayNonToken(@Field("phone_number") String tk, @Field("type") String type,
                                                                      @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                      @Field("amount") String amount, @Field("service_code") String serviceCode,
                                                                      @Field("source") String source, @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);

    /**
     * This is the PostagePay key set plus service_code, still authenticated by token.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV2(@Field("token") String tk, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String serviceCode);

    /**
     * Both V3 overloads send token and phone_number together. This longer one adds create_token_id
     * and flag_store_token. Because flag_store_token is an int it is always present, so a caller
     * that doesn't want a stored token must still choose a value.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV3(@Field("token") String tk, @Field("phone_number") String phoneNumber, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String service_code, @Field("create_token_id") String createTokenId,
                                                                @Field("flag_store_token") int flagStoreToken, @Field("voucherList") String voucherList,
                                                                @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);

    /**
     * This is the V3 overload without the stored-token keys. Call it when neither create_token_id
     * nor flag_store_token should appear in the body at all.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV3(@Field("token") String tk, @Field("phone_number") String phoneNumber, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String service_code,
                                                                @Field("voucherList") String voucherList, @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);

    /**
     * This is the ContractDebtCharges key set plus service_code. The Java parameter is
     * serviceType, but the key on the wire is service_code.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderContractDebtChargesV2(@Field("token") String tk, @Field("type") String type,
                                                                    @Field("bank_code") String bankCode, @Field("cdt") String isdns,
                                                                    @Field("debit") String debitType, @Field("service_code") String serviceType);

    /**
     * This shares its name with the msisdn-based overload further down, which returns
     * PreOrderNoLoginModel. Overload resolution depends entirely on the argument list. Several
     * parameters are sent under other keys: productOfferCode goes as package_code, customer_name
     * as name, shop_code as ship_station and total_amount as total. Any field left null is omitted
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<ViettelPayPreOrderResult> vnpayOmiPreOrderV3(@Field("token") String token,
                                                      @Field("order_code") String orderCode,
                                                      @Field("isdn") String isdn,
                                                      @Field("isdn_type") String isdnType,
                                                      @Field("package_code") String productOfferCode,
                                                      @Field("type") String type,
                                                      @Field("service_id") String serviceId,
                                                      @Field("vas_code") String vasCode,
                                                      @Field("cards") String cards,
                                                      @Field("name") String customer_name,
                                                      @Field("birthday") String birthday,
                                                      @Field("idNo") String idNo,
                                                      @Field("place_of_idNo") String place_of_idNo,
                                                      @Field("date_of_idNo") String date_of_idNo,
                                                      @Field("add_id_idNo") String add_id_idNo,
                                                      @Field("contact_phone") String contact_phone,
                                                      @Field("ship_type") String ship_type,
                                                      @Field("ship_name") String ship_name,
                                                      @Field("ship_phone") String ship_phone,
                                                      @Field("ship_station") String shop_code,
                                                      @Field("ship_add") String ship_add,
                                                      @Field("ship_fee") String ship_fee,
                                                      @Field("card_pay") String card_pay,
                                                      @Field("total_fee") String total_fee,
                                                      @Field("calendar") String calendar,
                                                      @Field("payment_type") String payment_type,
                                                      @Field("isdn_bankplus") String isdn_bankplus,
                                                      @Field("bank_code") String bank_code,
                                                      @Field("total") String total_amount,
                                                      @Field("staff_id") String staff_id,
                                                      @Field("staff_code") String staff_code,
                                                      @Field("front_img_idNo") String front_img_idNo,
                                                      @Field("back_img_idNo") String back_img_idNo,
                                                      @Field("cus_img") String cus_img,
                                                      @Field("cus_sign_img") String cus_sign_img,
                                                      @Field("payMethod") String payMethod,
                                                      @Field("noticeCharge") String noticeCharge,
                                                      @Field("payAddress") String payAddress,
                                                      @Field("notUseAI") String notUseAI,
                                                      @Field("gender") String gender,
                                                      @Field("terms") String terms,
                                                      @Field("oldCustId") String oldCustId,
                                                      @Field("specialOrderFlow") String specialOrderFlow,
                                                      @Field("ownerId") String ownerId,
                                                      @Field("prodOfferId") String prodOfferId);

    /**
     * This posts to the same omiPreOrderV3 path as the order above with the eSIM key set. It
     * carries both otp and the stored-token pair, and flag_store_token is always sent. shop_code
     * is sent as ship_station and total_amount as total, as in vnpayOmiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<ViettelPayPreOrderResult> vnpayOmiPreOrderV3Esim(@Field("token") String token,
                                                          @Field("type") String type,
                                                          @Field("sim_type") String sim_type,
                                                          @Field("service_code") String service_code,
                                                          @Field("name") String customer_name,
                                                          @Field("birthday") String birthday,
                                                          @Field("idNo") String idNo,
                                                          @Field("place_of_idNo") String place_of_idNo,
                                                          @Field("date_of_idNo") String date_of_idNo,
                                                          @Field("province") String province,
                                                          @Field("province_name") String province_name,
                                                          @Field("district") String district,
                                                          @Field("district_name") String district_name,
                                                          @Field("precinct") String precinct,
                                                          @Field("precinct_name") String precinct_name,
                                                          @Field("ship_province") String ship_province,
                                                          @Field("ship_province_name") String ship_province_name,
                                                          @Field("ship_district") String ship_district,
                                                          @Field("ship_district_name") String ship_district_name,
                                                          @Field("ship_precinct") String ship_precinct,
                                                          @Field("ship_precinct_name") String ship_precinct_name,
                                                          @Field("address") String address,
                                                          @Field("contact_phone") String contact_phone,
                                                          @Field("ship_type") String ship_type,
                                                          @Field("calendar") String calendar,
                                                          @Field("payment_type") String payment_type,
                                                          @Field("transactionId") String transactionId,
                                                          @Field("streetBlock") String streetBlock,
                                                          @Field("streetBlockName") String streetBlockName,
                                                          @Field("notUseAI") String notUseAI,
                                                          @Field("otp") String otp,
                                                          @Field("recipientEmail") String recipientEmail,
                                                          @Field("serial") String serial,
                                                          @Field("proOfferId") String proOfferId,
                                                          @Field("cards") String cards,
                                                          @Field("ship_station") String shop_code,
                                                          @Field("ship_add") String ship_add,
                                                          @Field("ship_fee") String ship_fee,
                                                          @Field("card_pay") String card_pay,
                                                          @Field("ship_name") String ship_name,
                                                          @Field("add_id_idNo") String add_id_idNo,
                                                          @Field("total_fee") String total_fee,
                                                          @Field("customer") String customer,
                                                          @Field("bank_code") String bank_code,
                                                          @Field("isdn") String isdn,
                                                          @Field("ship_phone") String ship_phone,
                                                          @Field("total") String total_amount,
                                                          @Field("fromStaffCode") String fromStaffCode,
                                                          @Field("msisdn") String msisdn,
                                                          @Field("create_token_id") String createTokenId,
                                                          @Field("flag_store_token") int flagStoreToken);

    /**
     * This is a no-login variant identified by msisdn. It is the msisdn overload with
     * invoice_request and cust_info added. invoice_request is an int and so always appears in the
     * body.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<PreOrderNoLoginModel> vnpayOmiPreOrderV3Invoice(@Field("msisdn") String msisdn, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * This is the shortest omiPreOrderV3 form: msisdn, amount, type, bank_code and service_code,
     * with no token.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<PreOrderNoLoginModel> vnpayOmiPreOrderV3(@Field("msisdn") String msisdn, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode);

    /**
     * This is token-based and parses into OmiPreOderResult. The package is sent as pack_code,
     * unlike package_code in vnpayOmiPreOrderV3, and isdns is sent as cdt.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayDataVtfreeCDTOmiPreOrderV3(@Field("token") String tk, @Field("pack_code") String packageCode, @Field("type") String type,
                                                           @Field("bank_code") String bankCode, @Field("service_code") String service_code, @Field("cdt") String isdns);

    /**
     * This is the logged-in counterpart of vnpayOmiPreOrderV3Invoice. token replaces msisdn and
     * the response model changes to OmiPreOderResult.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayLoginOmiPreOrderV3(@Field("token") String token, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * This is the same as the overload above plus create_token_id and flag_store_token.
     * flag_store_token is an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayLoginOmiPreOrderV3(@Field("token") String token, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo, @Field("create_token_id") String createTokenId, @Field("flag_store_token") int flagStoreToken);

    /**
     * The result's payload type is left as Object, so callers must inspect or convert the data
     * themselves. is_app is sent as an int.
     */
    @FormUrlEncoded
    @POST("vtSearchDetail")
    Call<SearchDetailResult<Object>> vtSearchDetail(@Field("token") String token, @Field("tab") String tabId, @Field("is_app")
            int isApp, @Field("idDoc") String idDoc);

    /**
     * keyword goes as a form field, so it is URL-encoded in the body and needs no escaping by the
     * caller.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    Call<VtSearchAllResult> vtSearchAll2(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app")
            int isApp);

    /**
     * This endpoint names the flag isApp, while vtSearchDetail and vtSearchAll2 use is_app. Keep
     * each key as written when editing. It sends no token.
     */
    @FormUrlEncoded
    @POST("vtSuggestSearchV2")
    Call<SearchSuggestV2Result> vtSuggestSearchv2(@Field("query") String query, @Field("tab") String tab, @Field("isApp") int isApp);

    /**
     * act is an int and always sent. config, name and pass drop out of the body when null.
     */
    @FormUrlEncoded
    @POST("actionWifi")
    Call<SimpleResult> wifiAction(@Field("token") String tk, @Field("act") int act,
                                  @Field("config") String config, @Field("name") String wifiName,
                                  @Field("pass") String pass);

    /**
     * This sends no token. The account is identified by the account field alone, and type is an
     * int.
     */
    @FormUrlEncoded
    @POST("vtidGetOTP")
    Call<SimpleResult> vtidGetOTP(@Field("account") String account, @Field("type") int actionGetOTP);

    /**
     * This adds actionCode and token to the vtidGetOTP keys and parses into OTPCommonResult
     * instead of SimpleResult.
     */
    @FormUrlEncoded
    @POST("vtidGetOTPV2")
    Call<OTPCommonResult<Object>> vtidGetOTPV2(@Field("account") String account, @Field("type") int actionGetOTPV2,
                                               @Field("actionCode") String actionCode, @Field("token") String token);

    /**
     * Both grouping methods post to vtidGrouping. This one sends the referenced account under
     * account_ref.
     */
    @FormUrlEncoded
    @POST("vtidGrouping")
    Call<SimpleResult> vtidGrouping(@Field("token") String tk, @Field("type") int actionGrouping,
                                    @Field("account_ref") String refAccount, @Field("otp") String otp);

    /**
     * Unlike vtidGrouping, this sends the referenced account under accountRef and adds actionCode.
     * The two spellings are not interchangeable on the wire.
     */
    @FormUrlEncoded
    @POST("vtidGrouping")
    Call<SimpleResult> vtidGroupingV2(@Field("token") String tk, @Field("accountRef") String accountRef,
                                      @Field("type") int actionGroupingV2, @Field("otp") String otp,
                                      @Field("actionCode") String actionCode);

    /**
     * The same path is also declared as vtidGetAllRankV6. Only the model used to parse the
     * response differs between the two.
     */
    @FormUrlEncoded
    @POST("vtidGetAllRank")
    Call<VtIdRankResult> vtidGetAllRank(@Field("token") String token);

    /**
     * This posts the same token to vtidGetAllRank as the method above, but parses into
     * VtIdRankResultV6.
     */
    @FormUrlEncoded
    @POST("vtidGetAllRank")
    Call<VtIdRankResultV6> vtidGetAllRankV6(@Field("token") String token);

    /**
     * limit and offset are Strings, so callers format the numbers themselves, for example "20" and
     * "0" for the first page of twenty.
     */
    @FormUrlEncoded
    @POST("vtidGetTransactionHistory")
    Call<VtidGetTransactionHistoryModel> vtidGetTransactionHistory(
            @Field("token") String token,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("limit") String limit,
            @Field("offset") String offset,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("vtidIntroductionV6")
    Call<IntroductionResponse> vtidIntroductionV6(@Field("token") String token);

    @FormUrlEncoded
    @POST("vtidGetAccountInfo")
    Call<VtIdAccountInfoResult> vtidGetAccountInfo(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("vtidGetSuggestAccount")
    Call<VtIdSuggestAccountResult> vtidGetSuggestAccount(
            @Field("token") String token
    );

    /**
     * The form field token here carries zalopayIDToken, not the session token passed as token
     * elsewhere. The subscriber number is sent as isdn.
     */
    @FormUrlEncoded
    @POST("zalo/createToken")
    Call<CreateTokenResult> zaloPayCreateToken(@Field("isdn") String phoneNumber,
                                               @Field("token") String zalopayIDToken,
                                               @Field("payCode") String payCode);

    /**
     * This path uses the zalopay/ prefix, while creation above uses zalo/. Change each only
     * together with the server route. createTokenId is sent under the key createTokenId.
     */
    @FormUrlEncoded
    @POST("zalopay/removeToken")
    Call<SimpleResult> zaloPayRemoveToken(@Field("token") String tk, @Field("createTokenId") String createTokenId);

    /**
     * This has the same address, identity and shipping keys as vnpayOmiPreOrderV3Esim, but no otp,
     * bank_code, fromStaffCode, msisdn or stored-token keys. It posts to vtPay/initEsim.
     */
    @FormUrlEncoded
    @POST("vtPay/initEsim")
    Call<ViettelPayInitEsimResult> vtPayInitEsim(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("sim_type") String sim_type,
                                                 @Field("name") String customer_name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String place_of_idNo,
                                                 @Field("date_of_idNo") String date_of_idNo,
                                                 @Field("province") String province,
                                                 @Field("province_name") String province_name,
                                                 @Field("district") String district,
                                                 @Field("district_name") String district_name,
                                                 @Field("precinct") String precinct,
                                                 @Field("precinct_name") String precinct_name,
                                                 @Field("ship_province") String ship_province,
                                                 @Field("ship_province_name") String ship_province_name,
                                                 @Field("ship_district") String ship_district,
                                                 @Field("ship_district_name") String ship_district_name,
                                                 @Field("ship_precinct") String ship_precinct,
                                                 @Field("ship_precinct_name") String ship_precinct_name,
                                                 @Field("address") String address,
                                                 @Field("contact_phone") String contact_phone,
                                                 @Field("ship_type") String ship_type,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("transactionId") String transactionId,
                                                 @Field("streetBlock") String streetBlock,
                                                 @Field("streetBlockName") String streetBlockName,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("recipientEmail") String recipientEmail,
                                                 @Field("serial") String serial,
                                                 @Field("proOfferId") String proOfferId,
                                                 @Field("cards") String cards,
                                                 @Field("ship_station") String shop_code,
                                                 @Field("ship_add") String ship_add,
                                                 @Field("ship_fee") String ship_fee,
                                                 @Field("card_pay") String card_pay,
                                                 @Field("ship_name") String ship_name,
                                                 @Field("add_id_idNo") String add_id_idNo,
                                                 @Field("total_fee") String total_fee,
                                                 @Field("customer") String customer,
                                                 @Field("isdn") String isdn,
                                                 @Field("ship_phone") String ship_phone,
                                                 @Field("total") String total_amount);

    /**
     * This follows vtPay/initEsim with otp, transId and checksum. type here is a String, while the
     * multisim and switchtelco methods send type as an int. staffCode goes out under the key
     * fromStaffCode.
     */
    @FormUrlEncoded
    @POST("vtPay/eSim")
    Call<ViettelPayInitEsimResult> vtPayEsim(@Field("token") String token,
                                             @Field("otp") String otp,
                                             @Field("transId") String transId,
                                             @Field("checksum") String checksum,
                                             @Field("type") String type,
                                             @Field("fromStaffCode") String staffCode);

    /**
     * This parses into CreatePaymentRequestResult and sends traceId and orderCode under those
     * exact keys.
     */
    @FormUrlEncoded
    @POST("multisim/initOrder")
    Call<CreatePaymentRequestResult> vtPayInitOrder(@Field("token") String token, @Field("traceId") String traceId, @Field("orderCode") String orderCode, @Field("payment_type") String payment_type
    );

    /**
     * This has the same keys as vtPayEsim without fromStaffCode. type is an int, so it is always
     * present in the body.
     */
    @FormUrlEncoded
    @POST("multisim/orderMultiSim")
    Call<ViettelPayInitEsimResult> vtPayOrderMultiSim(@Field("token") String token,
                                                      @Field("otp") String otp,
                                                      @Field("transId") String transId,
                                                      @Field("checksum") String checksum,
                                                      @Field("type") int type);

    /**
     * This has an identical key set and response model to vtPayOrderMultiSim, and only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("switchtelecom/orderSwitchTelco")
    Call<ViettelPayInitEsimResult> vtPayorderSwitchTelco(@Field("token") String token,
                                                         @Field("otp") String otp,
                                                         @Field("transId") String transId,
                                                         @Field("checksum") String checksum,
                                                         @Field("type") int type);

    /**
     * The check_isdn_a path takes only the token. check_isdn_b below adds the invited number under
     * isdnInvited.
     */
    @FormUrlEncoded
    @POST("xhh/v1/check_isdn_a")
    Call<XHHResultRegisterModel> xhhResultRegister(@Field("token") String token);

    @FormUrlEncoded
    @POST("xhh/v1/check_isdn_b")
    Call<SimpleResult> xhhCheckIsdnB(@Field("token") String token,
                                     @Field("isdnInvited") String isdnInvited);

    @FormUrlEncoded
    @POST("xhh/v1/register")
    Call<SimpleResult> xhhRegister(@Field("token") String token);

    /**
     * The path is spelled commision and must match the server route as written. startDate and
     * endDate are passed through as Strings.
     */
    @FormUrlEncoded
    @POST("xhh/v1/commision")
    Call<XHHCommissionModel> xhhCommission(@Field("token") String token,
                                           @Field("startDate") String startDate,
                                           @Field("endDate") String endDate);

    /**
     * limit and offset are Strings here too. status drops out of the body when null.
     */
    @FormUrlEncoded
    @POST("xhh/v1/referals_history")
    Call<XHHReferalHistoryModel> xhhReferalsHistory(@Field("token") String token,
                                                    @Field("limit") String limit,
                                                    @Field("offset") String offset,
                                                    @Field("startDate") String startDate,
                                                    @Field("endDate") String endDate,
                                                    @Field("status") String status);

    @FormUrlEncoded
    @POST("xhh/v1/data_package")
    Call<XHHDataPackageModel> xhhDataPackage(@Field("token") String token,
                                             @Field("isdnInvited") String isdnInvited);

    @FormUrlEncoded
    @POST("xhh/v1/invite")
    Call<SimpleResult> xhhInvite(@Field("token") String token,
                                 @Field("isdnInvited") String isdnInvited,
                                 @Field("dataPackage") String dataPackage);

    @FormUrlEncoded
    @POST("xhh/v1/diffuse_top_15")
    Call<XhhDiffuseTop15Result> xhhDiffuseTop15(@Field("token") String token,
                                                @Field("type") String type);

    @FormUrlEncoded
    @POST("xhh/v1/lucky_draw")
    Call<XhhLuckyDrawResult> xhhLuckyDraw(@Field("token") String token);

    /**
     * Only token is required by the signature shape. Every other filter is a String that is
     * omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("viewSellBillingDetail")
    Call<GetBillDetailResult> viewSellBillingDetail(@Field("token") String token,
                                                    @Field("invoiceNo") String invoiceNo,
                                                    @Field("reservationCode") String reservationCode,
                                                    @Field("issueDate") String issueDate,
                                                    @Field("toDate") String toDate,
                                                    @Field("taxCode") String taxCode);

    @POST("viettelIdGetKeywordHot")
    Call<FindKeywordModel> vtidFindKeyword();

    @FormUrlEncoded
    @POST("vtidChangeCodeSubmit")
    Call<GetChagneCodeSubmitResult> vtidChagneCodeSubmit(@Field("token") String token,
                                                         @Field("rate_code") String rate_code,
                                                         @Field("is_free") String is_free);

    @FormUrlEncoded
    @POST("vtidChangeCodeInfo")
    Call<GetChangeCodeInfoResult> vtidChangeCodeInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("vtidIntroSpin")
    Call<GetIntroSpinModelResult> vtidIntroSpin(@Field("token") String token);

    /**
     * Paging on this path uses skip and limit, not offset, and both are sent as Strings.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-gived-code-history")
    Call<MVModelGetGivedCodeHistory> vtidGetGiveCodeHistory(@Field("token") String token,
                                                            @Field("skip") String skip,
                                                            @Field("limit") String limit,
                                                            @Field("type") String type);

}
