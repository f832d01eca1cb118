package com.quarefen.myviettel.network;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.model.ChangeHanMucResult;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.notification_data.notification_data.ResultChangeNotify;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.AuthAppDataV2Result;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment.DataBillPayment;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.PincodeBuyResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.UngTruocDataResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.HashSet;
import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Callback;
import com.google.gson.Gson;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.model.ConfirmCTVResult;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactResultModel;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.CreateAppointmentResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.nghidinh13.DieuKhoanResult;
import java.util.ArrayList;
import okhttp3.MultipartBody;
import com.google.gson.GsonBuilder;
import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetCardInfoResult;
import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVCheckValidIsdnResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimCheckResultPaymentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckAccMyViettel;
import com.quarefen.myviettel.omnichanel.model.ListAreaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.HistoryChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.model.AccountRankResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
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
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import okhttp3.CertificatePinner;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.flashsale.InfoSubResponse;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetHanMucResult;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.notification_data.notification_data.HistoryResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVAddressModelOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.IntroNFCConfigResponse;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailResponse;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.sellania.myviettelV2.model.CountryMessageConfigResult;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.model.PromotionHisResult;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.model.InviteHistoryResponse;
import com.sellania.myviettelV2.util.GsonUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.flashsale.FlashSaleModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.ListCancelComplainResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.model.SuggestInviteDevice4gResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListMoviesByCollectionResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.ListPriceModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequest;
import com.quarefen.myviettel.network.model.CheckOtpPreToPostResult;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.VoucherResult;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.WordBlockedResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetPackageChangeResult;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.model.GetPinResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.model.notification.GetPNMessageModel;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillTypeResponse;
import com.quarefen.myviettel.notification_data.notification_data.OTPBillTypeResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFree;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderDetailKHDNModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.RegisterPackageNotLogin;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.register.video_call.MVGetStatusOrderCloudCa;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria.CriteriaRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoRecommendHistoryModel;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.McaReceiverResult;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.shareverification.model.ShareVerificationConfig;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.video.model.ListVideoHomeResult;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeResult;
import com.quarefen.myviettel.omnichanel.utils.OrderCodeEncodeHelper;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.InitPincodeResult;
import com.sellania.myviettelV2.model.InviteDevice4gResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.PreWhiteSimRequest;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import java.util.List;
import android.app.Activity;
import android.os.Build;
import androidx.annotation.NonNull;
import com.jalrolix.ssl.CerController;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.prirabex.checksum.SecurityUtilProvider;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimPlaceOrderResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import strings.StringPool;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmiOrderHoaMangCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.RequestPrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSTeleSale;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.TelelSaleResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.payments.models.MVPayByCardHybridRequestModel;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.TotalFeeFixLineResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.CustomerCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVProcessContractFileResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.tomato30m.model.RecommendTomatoModel;
import com.sellania.myviettelV2.model.RegisterSmartOtpResponse;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetErrorDetailResult;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.UpdatePhimSettingResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVCustomerScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartGetListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartPayRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCartSubmitRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxCatByParentRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGetListCityRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftBrandRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.logbusy.DataLogBusy;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;
import com.sellania.myviettelV2.util.DateTimeUtils;
import com.quarefen.myviettel.cloud_ca.register.send_order.ViewProfileCloudCaResponse;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftCheckSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftDetailRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct.IntroductionResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.FindKeywordModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderRequestCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;

/**
 * Static facade over the app's HTTP endpoints. Each method builds one call and enqueues it right
 * away, so none of them blocks or returns a result; the outcome arrives only through the callback
 * passed in.
 */
public class NetWorkController {

    /**
     * Marked volatile so that once one thread writes this reference, other threads read the new
     * value and never a stale one.
     */
    private static volatile GEMViettelAPI apiBuilderNewMyVt = null;

    /**
     * Private so the class is never instantiated; all access is through the static methods.
     */
    private NetWorkController(){}

    /**
     * Each call to getAPIBuilder() builds a fresh call object, so this can be invoked repeatedly
     * without reusing an already-enqueued call.
     */
    public static void CheckInvCaptcha(String isdn, CommonCallback<MVCheckInvCaptcha> invCaptchaCallback){

        getAPIBuilder().checkInvCaptcha(isdn)
                .enqueue(invCaptchaCallback);
    }

    /**
     * Flash-sale pre-order. flashSaleEvent must not be null: its getters are read while the
     * arguments are built, so a null throws before any request is made.
     */
    public static void VNPayOmiPreOrderV2ForFlashsalePackage(String token,
                                                             String isdn,
                                                             String packageCode,
                                                             DataFlashSaleEvent flashSaleEvent,
                                                             String price,
                                                             CommonCallback<OmiPreOrderV2Result> callback){

        // The "4" and "1" literals are fixed for every caller and sit at positions that the
        // interface method defines. Keep them in the same slots if that signature changes.
        getAPIBuilder().VNPayomiPreOrderFlashsalePackage(token, isdn, packageCode, "4",
                flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), price, "1").enqueue(callback);
    }

    /**
     * Same request as the non-invoice flash-sale pre-order, plus invoiceType and invoiceInfo
     * appended after the fixed "1". flashSaleEvent must not be null.
     */
    public static void VNPayOmiPreOrderV2ForFlashsalePackageInvoice(String token,
                                                                    String isdn,
                                                                    String packageCode,
                                                                    DataFlashSaleEvent flashSaleEvent,
                                                                    String price,
                                                                    int invoiceType,
                                                                    String invoiceInfo,
                                                                    CommonCallback<OmiPreOrderV2Result> callback){

        // The positional order must match the interface declaration exactly. Swapping two adjacent
        // String arguments still compiles but sends the wrong fields.
        getAPIBuilder().VNPayomiPreOrderFlashsalePackageInvoice(token, isdn, packageCode, "4",
                flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), price, "1",
                invoiceType, invoiceInfo).enqueue(callback);
    }

    /**
     * The wrapper takes price before promotion. The interface call puts the fixed "4" before price
     * and the fixed "1" between price and promotion.
     */
    public static void VNPayOmiPreOrderV2Package(String token,
                                                 String isdn,
                                                 String packageCode,
                                                 String price,
                                                 String promotion,
                                                 int type,
                                                 CommonCallback<OmiPreOrderV2Result> callback){

        // All of these are Strings except type, so a mistaken reordering of price and promotion
        // would still compile.
        getAPIBuilder().VNPayOmiPreOrderPackage(token, isdn, packageCode, "4", price, "1", promotion, type)
                .enqueue(callback);
    }

    /**
     * The wrapper's parameter order differs from the interface's. Here email comes last among the
     * strings, but in the call it is placed after invoiceInfo and before promotion and type.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String token,
                                                        String isdn,
                                                        String packageCode,
                                                        String price,
                                                        int invoiceType,
                                                        String invoiceInfo,
                                                        String promotion,
                                                        int type,
                                                        String email,
                                                        CommonCallback<OmiPreOrderV2Result> callback){

        // Argument order is invoiceType, invoiceInfo, email, promotion, type, which is not the
        // order they are declared in above. Edit by matching the names, not the positions.
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(token, isdn, packageCode, "4", price, "1",
                invoiceType, invoiceInfo, email, promotion, type).enqueue(callback);
    }

    /**
     * Public entry point that delegates straight to checkExistAndAddParam with the same arguments.
     * existingParams is a raw HashSet, so its element type is not checked here.
     */
    public static void addParamIfAbsent(String paramName, String paramValue, HashSet existingParams, FormBody.Builder bodyParams){

        checkExistAndAddParam(paramName, paramValue, existingParams, bodyParams);
    }

    /**
     * Forwards all six values unchanged. The V2 variant below has the same parameters but calls a
     * different interface method.
     */
    public static void apiMediaOneCheckOTPViettelId(String isdn,
                                                    String otp,
                                                    String custart,
                                                    String paymentMethod,
                                                    String vttName,
                                                    String promotion,
                                                    CommonCallback<MVGetCodeVoucherResult> otpCheckCallback
                                                    ){

        getAPIBuilder().apiMediaOneCheckOTPViettelId(isdn, otp, custart, paymentMethod, vttName, promotion)
                .enqueue(otpCheckCallback);
    }

    /**
     * Same parameters as apiMediaOneCheckOTPViettelId. Only the interface method differs, so
     * callers choose the endpoint by which wrapper they call.
     */
    public static void apiMediaOneCheckOTPViettelIdV2(String isdn,
                                                    String otp,
                                                    String custart,
                                                    String paymentMethod,
                                                    String vttName,
                                                    String promotion,
                                                    CommonCallback<MVGetCodeVoucherResult> otpCheckCallback){

        getAPIBuilder().apiMediaOneCheckOTPViettelIdV2(isdn, otp, custart, paymentMethod, vttName, promotion)
                .enqueue(otpCheckCallback);
    }

    /**
     * Reduced variant that sends only isdn, otp and custart.
     */
    public static void apiMediaOneCheckOTPViettelIdPointMoney(String isdn,
                                                              String otp, String custart, CommonCallback<MVGetCodeVoucherResult> otpCheckCallback){

        getAPIBuilder().apiMediaOneCheckOTPViettelIdPointMoney(isdn, otp, custart)
                .enqueue(otpCheckCallback);
    }


    public static void apiMdediaOneGetCode(String isdn,
                                           String custart,
                                           CommonCallback<GetCodeResult> codeCallback){

        getAPIBuilder().apiMdediaOneGetCode(isdn, custart)
                .enqueue(codeCallback);
    }

    public static void apiMdediaOneGetCodeVTPay(String isdn, String vas
            , CommonCallback<GetCodeVTPayResult> codeCallback){

        getAPIBuilder().apiMdediaOneGetCodeVTPay(isdn, vas).enqueue(codeCallback);
    }

    /**
     * isViettelIdPoint and isViettelIdMoney are boxed Booleans and are forwarded as they are, so
     * null is passed through rather than converted to false.
     */
    public static void apiMediaOneGetCodeVoucher(String isdn,
                                                 String custart,
                                                 String otp,
                                                 String pin,
                                                 Boolean isViettelIdPoint,
                                                 Boolean isViettelIdMoney,
                                                 CommonCallback<OTPCommonResult<Object>> codeCallback){

        getAPIBuilder().apiMediaOneGetCodeVoucher(isdn, custart, otp, pin, isViettelIdPoint, isViettelIdMoney)
                .enqueue(codeCallback);
    }

    public static void addVtpayPointForPrivilege(String username, String paymentRequestId, String bonusPoint, String bonusTSM,
                                                 CommonCallback<SimpleResult> commonCallback){

        getAPIBuilder().addVtpayPointForPrivilege(username, paymentRequestId, bonusPoint, bonusTSM).enqueue(commonCallback);
    }

    /**
     * Goes through Utils.getViettelAPI() instead of getAPIBuilder(), so it uses whatever base URL,
     * interceptors and auth that instance carries.
     */
    public static void callOrderChangePackage(String token, String idNumber, String vas, String contactName, ViettelCallback<InitialPaymentRequestResult> commonCallback){
        Utils.getViettelAPI().orderChangePackage(token,idNumber,vas,contactName).enqueue(commonCallback);
    }

    /**
     * Also uses Utils.getViettelAPI(). The result type is CreatePaymentRequestResult, whereas
     * callOrderChangePackage receives InitialPaymentRequestResult.
     */
    public static void callInitOrderChangePackage(String token, String idNumber, String vas, String contactName, ViettelCallback<CreatePaymentRequestResult> commonCallback){
        Utils.getViettelAPI().initOrderChangePackage(token,idNumber,vas,contactName).enqueue(commonCallback);
    }

    public static void callCheckListAccountInstallMyvt(String msisdn, String phoneNumber, String userName, String custart, CommonCallback<MVCheckInstallMyVT> commonCallback) {
        getAPIBuilder().checkListAccountInstallMyvt(msisdn, phoneNumber, userName, custart).enqueue(commonCallback);
    }

    public static void callGivePackageSetting(String custart, CommonCallback<MVGivePackageSettingModel> commonCallback) {

        getAPIBuilder().givePackageSetting(custart).enqueue(commonCallback);
    }

    public static void callGiveWomansDayPackageSetting(String custart, CommonCallback<MVGivePackageSettingModel> commonCallback) {

        getAPIBuilder().giveWomansDayPackageSetting(custart).enqueue(commonCallback);
    }

    /**
     * The action string "buyBandwidth" is fixed here, so every caller of this wrapper requests
     * that same action.
     */
    public static void authAppDataV2(String isdn , CommonCallback<AuthAppDataV2Result> callback){
        getAPIBuilder().authAppDataV2(isdn,"buyBandwidth").enqueue(callback);
    }

    public static void authAppData(String isdn, CommonCallback<MVAuthAppDataResponse> callback){
        getAPIBuilder().authAppData(isdn).enqueue(callback);
    }

    public static void authTV360(String msisdn, CommonCallback<AuthTV360Result> callback){
        getAPIBuilder().authTV360(msisdn).enqueue(callback);
    }

    public static void changeMarkViettelId(String isdn,String custart, String phoneNumber, String viettelIdPointCur, CommonCallback<ChangeMarkViettelIdResult> callback) {
        getAPIBuilder().changeMarkViettelId(isdn, custart, phoneNumber, viettelIdPointCur).enqueue(callback);
    }

    public static void changeMarkViettelIdToPackage(String isdn,String custart, String phoneNumber, String viettelIdPointCur, CommonCallback<ChangeMarkViettelIdResult> callback) {
        getAPIBuilder().changeMarkViettelIdToPackage(isdn, custart, phoneNumber, viettelIdPointCur).enqueue(callback);
    }

    public static void addReceiverNotifyMCA(String username, String msisdn, String email, String custart, CommonCallback<SimpleResult> callback) {

        getAPIBuilder().addReceiverNotifyMCA(username, msisdn, email, custart).enqueue(callback);
    }

    /**
     * Delegates to getTokenFromBodyRequest with the given OkHttp Request; no other processing
     * happens in this method.
     */
    public static String getTokenFromRequest(Request request){

        return getTokenFromBodyRequest(request);
    }

    /**
     * Unpacks BSimPaymentRequest into positional arguments. simPaymentRequest must not be null, or
     * its first field read throws before the call is created.
     */
    public static void buySimPrePaymentWithEWallet(String token, BSimPaymentRequest simPaymentRequest,
                                                   String cardToken, String sPayer, String sPayee, String sRefOrderNumber, String mPrice,
                                                   ViettelCallback<BSimPrePaymentResponse> viettelCallback){

        // Three slots are always sent as empty strings: one between typeSim and customerName, and
        // two between affSid and createTokenId. token is the first argument here, unlike in the
        // card, VTP Connect and COD variants.
        getAPIBuilder().omiBuySimPrePaymentWithEWallet(token, simPaymentRequest.isdn, simPaymentRequest.contactPhone,
                simPaymentRequest.email, simPaymentRequest.packageCode, simPaymentRequest.vasCode, simPaymentRequest.type,
                simPaymentRequest.typeSim, "", simPaymentRequest.customerName, simPaymentRequest.bankCode,
                simPaymentRequest.isdnType, simPaymentRequest.paymentType, simPaymentRequest.ownerId,
                simPaymentRequest.prodOfferId, simPaymentRequest.shipType, simPaymentRequest.addressRequest,
                simPaymentRequest.cardPay, simPaymentRequest.ch, simPaymentRequest.affSid, "", "",
                simPaymentRequest.createTokenId, cardToken, sPayer, sPayee, sRefOrderNumber, mPrice).enqueue(viettelCallback);
    }


    /**
     * Card-payment variant of the SIM pre-payment. The wrapper's extra parameters (providerId,
     * nameCode, countryCode, videoId and the rest) go into fixed positions among the request
     * fields.
     */
    public static void buySimPrePaymentWithCard(String token, BSimPaymentRequest simPaymentRequest,
                                                String providerId, String nameCode, String countryCode,
                                                String videoId, String verifyCode,
                                                String countTrans, String bankData,
                                                String channelMarketing, String description, ViettelCallback<BSimPrePaymentResponse> viettelCallback){

        // Here captcha comes before sid, and token sits after bankCode. Each buy-SIM interface
        // method has its own order, so argument lists cannot be copied from one variant to
        // another.
        getAPIBuilder().omiBuySimPrePaymentWithCard(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.paymentType, simPaymentRequest.typeSim, simPaymentRequest.vasCode,
                simPaymentRequest.addressRequest, simPaymentRequest.shipType, simPaymentRequest.captcha,
                simPaymentRequest.sid, simPaymentRequest.otp, simPaymentRequest.ownerId, simPaymentRequest.prodOfferId,
                simPaymentRequest.cardPay, simPaymentRequest.calendar, simPaymentRequest.email,
                simPaymentRequest.bankCode, token, providerId, nameCode, countryCode,
                simPaymentRequest.idNo, simPaymentRequest.createTokenId, simPaymentRequest.flagStoreToken,
                videoId, verifyCode, countTrans, bankData, channelMarketing, description).enqueue(viettelCallback);
    }

    /**
     * Creates a payment request through VTP Connect. simPaymentRequest must not be null.
     */
    public static void buySimWithVTPConnect(String vtPayStoreId, BSimPaymentRequest simPaymentRequest,
                                            String providerId, String channelMarketing,
                                            String nameCode, String merchantOrderNo, String countryCode,
                                            String vtPayClientSystem, String vtPayAffSid, String token,
                                            String description, ViettelCallback<CreatePaymentRequestResult> viettelCallback){

        // In this call sid comes before captcha, the reverse of the card variant, and token is the
        // second-to-last argument. Follow this interface method's own declaration when editing.
        getAPIBuilder().omiBuySimWithVTPConnect(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.paymentType, simPaymentRequest.typeSim, simPaymentRequest.vasCode,
                simPaymentRequest.addressRequest, simPaymentRequest.shipType, simPaymentRequest.sid,
                simPaymentRequest.captcha, simPaymentRequest.otp, simPaymentRequest.ownerId,
                simPaymentRequest.prodOfferId, simPaymentRequest.cardPay, simPaymentRequest.email,
                simPaymentRequest.bankCode, vtPayStoreId, providerId, channelMarketing, nameCode,
                simPaymentRequest.idNo, merchantOrderNo, countryCode, vtPayClientSystem, vtPayAffSid,
                token, description).enqueue(viettelCallback);
    }

    /**
     * Cash-on-delivery variant. It also sends googleCaptcha and calendar from the request but no
     * paymentType.
     */
    public static void buySimWithCOD(String token, BSimPaymentRequest simPaymentRequest,
                                     String merchantOrderNo, String countryCode, String nameCode,
                                     ViettelCallback<BSimCODResponse> viettelCallback){

        // Positional order specific to omiBuySimWithCOD: captcha comes before sid, and token
        // follows googleCaptcha.
        getAPIBuilder().omiBuySimWithCOD(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.typeSim, simPaymentRequest.vasCode, simPaymentRequest.addressRequest,
                simPaymentRequest.shipType, simPaymentRequest.captcha, simPaymentRequest.sid,
                simPaymentRequest.otp, simPaymentRequest.ownerId, simPaymentRequest.prodOfferId,
                simPaymentRequest.cardPay, simPaymentRequest.email, simPaymentRequest.calendar,
                simPaymentRequest.googleCaptcha, token, simPaymentRequest.idNo, merchantOrderNo,
                countryCode, nameCode).enqueue(viettelCallback);
    }

    public static void checkAccountHasTax(String activeContractCode, CommonCallback<TaxCodeData> callback){

        getAPIBuilder().checkAccountHasTax(activeContractCode).enqueue(callback);
    }

    /**
     * Uses Utils.getViettelAPI() rather than getAPIBuilder(), like the two change-package order
     * calls.
     */
    public static void checkBalanceVTP(String token, String isdn, CommonCallback<CheckBalanceVTPResult> callback){

        Utils.getViettelAPI().checkBalanceVTP(token, isdn).enqueue(callback);
    }

    /**
     * The game endpoints take BaseGameCallBack instead of CommonCallback, so their responses go
     * through that callback type.
     */
    public static void callAnswerQuestion(String msisdn, String idNumber, String answerQuestion, String turnChange, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().callAnswerQuestion(msisdn, idNumber, answerQuestion, turnChange).enqueue(callback);
    }

    public static void callRegisterPackage(String msisdn, String package1, String package2, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().getRegisterPackage(msisdn, package1, package2).enqueue(callback);
    }

    public static void callShareGame(String token, String type, String clientId, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().getShareGame(token, type, clientId).enqueue(callback);
    }

    public static void callChangePoint(String token, String msisdn, int myChange, int type, BaseGameCallBack<ChangePointResult> callback){

        getAPIBuilder().callChangePoint(token, msisdn, myChange, type).enqueue(callback);
    }

    public static void callGetTurn(String msisdn, String idNumber, BaseGameCallBack<TurnResult> callback){

        getAPIBuilder().getTurn(msisdn, idNumber).enqueue(callback);
    }

    public static void cancelInviteDs(String token, String isdn, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelInviteDs(token, isdn).enqueue(callback);
    }

    public static void changeVasCDV2(String token, String phoneNumber, String vas, String date, String cd,
                                     CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeVasCDV2(token, phoneNumber, vas, date, cd).enqueue(callback);
    }

    public static void changeLimit(String token, String isdn, int moneyLimit, CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeLimit(token, isdn, moneyLimit).enqueue(callback);
    }

    public static void biometricFaceCompareFace(String image1, String image2,
                                                ViettelCallback<SimpleResult> viettelCallback){

        getAPIBuilder().biometricFaceCompareFace(image1, image2).enqueue(viettelCallback);
    }

    public static void biometricFaceScanByAI(String imageEncode, String alias,
                                             ViettelCallback<ScanApiV6Result> viettelCallback){

        getAPIBuilder().biometricFaceScanByAI(imageEncode, alias).enqueue(viettelCallback);
    }

    public static void bookReport(String vipTpoint,
                                  String phoneNumber,
                                  String email,
                                  String contractTypeId,
                                  String address,
                                  CommonCallback<SimpleResult> callback){

        getAPIBuilder().bookReport(vipTpoint, phoneNumber, email, contractTypeId, address).enqueue(callback);
    }

    public static void cancelOmiDeployTask(String token, String taskId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOmiDeployTask(token, taskId).enqueue(callback);
    }

    public static void changeNotifyBillType(String token, String custId, String subId, String type, CommonCallback<ResultChangeNotify> callback){

        getAPIBuilder().changeNotifyBillType(token, custId, subId, type).enqueue(callback);
    }

    public static void changeNameModemHomeWifi(String username,
                                               String password,
                                               String idModem,
                                               String modemName,
                                               CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeNameModemHomeWifi(username, password, idModem, modemName).enqueue(callback);
    }

    public static void changePasswordLogin(String oldPassword,
                                           String newPassword,
                                           String isdn,
                                           CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePasswordLogin(oldPassword, newPassword, isdn).enqueue(callback);
    }

    /**
     * Only serial, isdn and otp are taken from the caller.
     */
    public static void changeSimBySerial(String serial,
                                         String isdn,
                                         String otp,
                                         CommonCallback<SimpleResult> callback){

        // The second and third arguments are always sent as null from this wrapper. A caller that
        // needs those values cannot supply them here.
        getAPIBuilder().changeSimBySerial(serial, null, null, isdn, otp).enqueue(callback);
    }

    public static void advancePackage(String isdn, String idNo, CommonCallback<UngTruocDataResult> callback){

        getAPIBuilder().advancePackage(isdn, idNo).enqueue(callback);
    }

    public static void checkBillPayment(String msisdn,
                                        String typePayment,
                                        CommonCallback<DataBillPayment> callback
    ){
        getAPIBuilder().checkBillPayment(msisdn, typePayment).enqueue(callback);
    }

    public static void changePasswordModem(String username,
                                           String router,
                                           String idModem,
                                           String oldPassword,
                                           String newPassword,
                                           String wifiEnable,
                                           CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePasswordModem(username, router, idModem, oldPassword, newPassword, wifiEnable).enqueue(callback);
    }

    /**
     * reNewPassword is forwarded separately from newPassword, so this method does not check that
     * the two match.
     */
    public static void changePasswordV2(String username, String idNumber, String oldPassword,
                                        String newPassword, String reNewPassword,
                                        CommonCallback<OTPCommonResult> callback){

        // A fixed "1" is appended as the last argument for every caller.
        getAPIBuilder().changePasswordV2(username, idNumber, oldPassword, newPassword, reNewPassword, "1").enqueue(callback);
    }

    public static void changeNameModem(String username, String router, String idModem, String modemName, String wifiName, String wifiEnable,
                                       CommonCallback<SimpleResult> resultCallback){

        getAPIBuilder().changeNameModem(username, router, idModem, modemName, wifiName, wifiEnable).enqueue(resultCallback);
    }

    public static void changeVasMobile(String username, String phoneNumber, CommonCallback<SimpleResult> resultCallback){

        getAPIBuilder().changeVasMobile(username, phoneNumber).enqueue(resultCallback);
    }

    /**
     * Unlike most wrappers, the callback is the first parameter here, and in blockSms and
     * changeHanMuc too. Callers must pass it first.
     */
    public static void blockOneWay(ViettelCallback<SimpleResult> callback, String username, String typeBlock, String methodBlock, String code){

        getAPIBuilder().blockOneWay(username, typeBlock, methodBlock, code).enqueue(callback);
    }

    /**
     * isRegister is an int and is forwarded unchanged; no range is checked in this method.
     */
    public static void blockSms(ViettelCallback<SimpleResult> callback, String code, int isRegister, String pass){

        getAPIBuilder().blockSms(code, isRegister, pass).enqueue(callback);
    }

    /**
     * Takes a plain retrofit2 Callback rather than a project callback type, so the caller handles
     * raw success and failure itself.
     */
    public static void buyPincode(String number, String typeISP, String typePaper, String money, int contractId, String channel, Callback<PincodeBuyResult> callback){

        getAPIBuilder().buyPincode(number, typeISP, typePaper, money, contractId, channel).enqueue(callback);
    }

    public static void agreeChangePackCD(String token,
                                         String phoneNumber,
                                         String contractTypeId,
                                         String packCode,
                                         CommonCallback<ChangePackCDWithOTPResult> callback){

        getAPIBuilder().changePackCD(token, phoneNumber, contractTypeId, packCode).enqueue(callback);
    }

    public static void calculateOrderPrice(String contractcat,
                                           String vas,
                                           String customId,
                                           String ownerCode,
                                           String type,
                                           String promofeeId,
                                           String packageId,
                                           String offerPromoId,
                                           String ownerId,
                                           String captcha,
                                           String sdwan,
                                           String bw,
                                           CommonCallback<CalculatorTotalPriceModel> callback){

        getAPIBuilder().calculateOrderPrice(contractcat, vas, customId, ownerCode, type, promofeeId,
                packageId, offerPromoId, ownerId, captcha, sdwan, bw).enqueue(callback);
    }

    /**
     * Checkout variant of calculateOrderPrice. It drops captcha, sdwan and bw and appends a fixed
     * "1" as the last argument.
     */
    public static void calculateOrderPriceDataCheckout(String contractcat,
                                                       String vas,
                                                       String customId,
                                                       String ownerCode,
                                                       String type,
                                                       String promofeeId,
                                                       String packageId,
                                                       String offerPromoId,
                                                       String ownerId,
                                                       CommonCallback<CalculatorTotalPriceModel> callback){

        // The trailing "1" is supplied here, not by the caller. Keep it last if the interface
        // signature grows.
        getAPIBuilder().calculateOrderPriceDataCheckout(contractcat, vas, customId, ownerCode, type, promofeeId,
                packageId, offerPromoId, ownerId, "1").enqueue(callback);
    }

    public static void calculateOrderPriceFixMobile(String token,
                                                    String custId,
                                                    String ownerCode,
                                                    String type,
                                                    String ownerId,
                                                    String promoFeeId,
                                                    String packageId,
                                                    String packageCode,
                                                    String promoCode,
                                                    String networkType,
                                                    String custartHa,
                                                    CommonCallback<CalculatorTotalPriceModel> callback){

        getAPIBuilder().calculateOrderPriceFixMobile(token, custId, ownerCode, type, ownerId, promoFeeId,
                packageId, packageCode, promoCode, networkType, custartHa).enqueue(callback);
    }

    public static void callApiGetOtpSearchOrder(String phone, CommonCallback<SimpleResult> callback){

        getAPIBuilder().getOtpSearchOrder(phone).enqueue(callback);
    }

    public static void cancelComplain(String username, String phoneNumber, String orderId,
                                      Callback<SimpleResult> callback) {
        getAPIBuilder().cancelComplain(username, phoneNumber, orderId).enqueue(callback);
    }

    public static void cancelOrder(String username,
                                   String phoneNumber,
                                   String packageCode,
                                   String orderId,
                                   CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrder(username, packageCode, orderId).enqueue(callback);
    }

    public static void cancelOrderKHDN(String username, String phoneNumber,
                                       String packageCode, String orderId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderKHDN(username, packageCode, orderId).enqueue(callback);
    }

    /**
     * orderCode is an int here, while the other cancel-order wrappers take orderId as a String.
     */
    public static void cancelOrderShopKHDN(String username, String phoneNumber,
                                           int orderCode, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderShopKHDN(username, phoneNumber, orderCode).enqueue(callback);
    }

    public static void cancelOrderV2(String username,
                                     String file,
                                     String routerId,
                                     String phoneNumber,
                                     String orderId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderV2(username, file, routerId, phoneNumber, orderId).enqueue(callback);
    }

    public static void blockDeviceModem(String username,
                                        String mac,
                                        String high,
                                        String hour,
                                        CommonCallback<SimpleResult> callback){

        getAPIBuilder().blockDeviceModem(username, mac, high, hour).enqueue(callback);
    }

    public static void changePinSmartOtp(String custId, String idNo, String otp,
                                         String newPin, String confirmNewPin,
                                         CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePinSmartOtp(custId, idNo, otp, newPin, confirmNewPin).enqueue(callback);
    }

    public static void cancelPinSmartOtp(String subId, String idNo, String otp, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelPinSmartOtp(subId, idNo, otp).enqueue(callback);
    }

    public static void cancelSmartOtp(String subId, String idNo, String otp, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelSmartOtp(subId, idNo, otp).enqueue(callback);
    }

    public static void check4GSupport(String isdnAccount, String lat, CommonCallback<Check4GSupportModel> callback){
        getAPIBuilder().check4GSupport(isdnAccount, lat).enqueue(callback);
    }

    public static void blockWebsiteModem(String username, String mac,
                                         String high, String hour,
                                         String url, CommonCallback<SimpleResult> callback){

        getAPIBuilder().blockWebsiteModem(username, mac, high, hour, url).enqueue(callback);
    }

    public static void buyDataFmc(String subVasCode, String custId,
                                  CommonCallback<SimpleResult> callback){

        getAPIBuilder().buyDataFmc(subVasCode, custId).enqueue(callback);
    }

    /**
     * The callback is the first parameter. changeMoneyLimit is a String here, whereas changeLimit
     * takes an int moneyLimit.
     */
    public static void changeHanMuc(ViettelCallback<ChangeHanMucResult> callback, String username,
                                    String actionType, String isdn, String changeMoneyLimit){

        getAPIBuilder().changeHanMuc(username, actionType, isdn, changeMoneyLimit).enqueue(callback);
    }

    // Adds the parameter only when its name is not in the given set
    private static void checkExistAndAddParam(String name, String value, HashSet<String> stringHashSet, FormBody.Builder builder) {
        try {
            if (!stringHashSet.contains(name)) {
                builder.addEncoded(name, value);
            }
        } catch (Exception ex) {
        }
    }

    public static void checkCaptcha(String token, String captcha, ViettelCallback<CheckCaptchaResult> callback) {
        // The captcha is always checked with the fixed value "buysim", whichever screen calls
        // this.
        getAPIBuilder().checkCaptcha(token, captcha, "buysim").enqueue(callback);
    }

    // tomato30M
    public static void checkContactAvailable(final String token, final String isdn, final CommonCallback<ContactResultModel> callback) {
        getAPIBuilder().checkContactAvailable(token, isdn).enqueue(callback);
    }

    public static void createGroupFmc(String token, String isdn, String groupId, String groupName, String listMember, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().createGroupFmc(token, isdn, groupId, groupName, listMember).enqueue(callback);
    }

    public static void findProblem(String token, String info_customer, String isdn, int page, CommonCallback<GetComplaintsResult> callback) {
        // The page number is forwarded unchanged. Paging bounds are whatever the server accepts.
        getAPIBuilder().getComplaints(token, info_customer, isdn, page).enqueue(callback);
    }

    public static void findProblemV3(String token,String info_customer,String isdn,String date ,String receipt_no, CommonCallback<GetComplaintsResult> callback) {
        getAPIBuilder().findProblemV3(token,info_customer,isdn,date,receipt_no).enqueue(callback);
    }

    public static void checkConditionChangeLimit(String token, CommonCallback<DataListConfig> commonCallback){
        getAPIBuilder().checkConditionChangeLimit(token).enqueue(commonCallback);
    }

    public static void checkConditionRegister(String token, ViettelCallback<CheckConditionRegisterResult> callback) {
        getAPIBuilder().checkConditionRegister(token).enqueue(callback);
    }

    public static void detailFilm(String token, String info_customer, String customerId, String customerCode, String filmId, String question_id, CommonCallback<DetailPhimResult> callback) {
        // The token moves from the first parameter here to the last argument of the API call. The
        // client type is always sent as the fixed value "WEB_ANDROID".
        getAPIBuilder().detailFilm(info_customer,customerId,customerCode,filmId,question_id,"WEB_ANDROID",token).enqueue(callback);
    }

    // tomato30M
    public static void checkTomatoGameCaptcha(String token, String id, String isdn, String answer, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkTomatoGameCaptcha(token, id, isdn, answer).enqueue(commonCallback);
    }

    public static void confirmDataInvited(String token,String isdn,CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().confirmDataInvited(token, isdn).enqueue(commonCallback);
    }

    public static void checkProcessSurvey(String token, String surveyId, CommonCallback<CheckSurveyResult> commonCallback) {
        // The survey id is forwarded unchanged to the API's checkSurvey call.
        getAPIBuilder().checkSurvey(token, surveyId).enqueue(commonCallback);
    }

    public static void checkLimitBuySim(String token,String idNo,CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkLimitBuySim(token, idNo).enqueue(commonCallback);
    }

    public static void checkLimitBuySimV2(String token, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkLimitBuySimV2(token).enqueue(commonCallback);
    }

    public static void checkGoogleCaptCha(String token, CommonCallback<GoogleCaptChaResult> commonCallback) {
        getAPIBuilder().checkGoogleCaptCha(token).enqueue(commonCallback);
    }

    /**
     * The captcha answer and its session id must belong to the same captcha, since both are sent
     * together in one form.
     */
    public static void checkCaptchaCode(String token, String captcha, String captchaSId, String keyword_SIM_search, int pageSize, int isdnType, int typeApp, int totalSearch,
                                       CommonCallback<ListNumberResult> callback) {
        // Sent as a multipart form rather than URL-encoded fields. captcha and captchaSId go
        // through String.valueOf(Object), so a null becomes the literal text "null" instead of
        // being left out. Numbers are sent as decimal text, e.g. pageSize 20 becomes "20". The
        // search keyword passes through Utilities.remove0and84 before it is sent as key_search.
        // totalSearch is sent under the name total_record.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key_search", Utilities.remove0and84(keyword_SIM_search))
                .addFormDataPart("captcha", String.valueOf(captcha))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("sid", String.valueOf(captchaSId))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .addFormDataPart("total_record", String.valueOf(totalSearch))
                .addFormDataPart("type_app", String.valueOf(typeApp))
                .build();
        getAPIBuilder().getListNumberV2(requestBody).enqueue(callback);
    }

    public static void checkIntegrationVtPayV2(String token, CommonCallback<VtPayCheckIntegrationResultV2> callback) {
        getAPIBuilder().checkIntegrationVtPayV2(token).enqueue(callback);
    }

    public static void checkVTPayBalance(String token, CommonCallback<VtPayCheckIntegrationResult> callback) {
        getAPIBuilder().checkVTPayBalance(token).enqueue(callback);
    }

    public static void checkSim4G(String token, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkSim4G(token).enqueue(commonCallback);
    }

    public static void createSmsSmartOtp(String token,
                                         String isdn,
                                         String phone,
                                         String email,
                                         CommonCallback<ConfigSmartOtpResponse> callback) {
        getAPIBuilder().createSmsSmartOtp(token,
                isdn,
                phone,
                email).enqueue(callback);
    }

    /**
     * The callback is the first parameter but is used only to enqueue. The other values go out as
     * token, info_customer, isdn, otp.
     */
    public static void confirmChangePackage(ViettelCallback<SimpleResult> viettelCallback, String token, final String info_customer, final String isdn, final String otp) {
        getAPIBuilder().confirmChangePackage(token, info_customer, isdn, otp).enqueue(viettelCallback);
    }

    public static void checkNumberRegister(String phone_number, String token, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkNumberRegister(phone_number, token).enqueue(commonCallback);
    }

    public static void detailServicePackage(final String token, final String info_customer, final String delivery_method,
                                            final String service_package, final String promotion, final String payment, final String payment_method, final String type, CommonCallback<MVGetDetailPackageResponse> commonCallback) {
        getAPIBuilder().detailServicePackage(token, info_customer, delivery_method, service_package, promotion, payment, payment_method, type).enqueue(commonCallback);
    }

    public static void checkTXLL(String token, CommonCallback<CheckTXLLResponse> commonCallback){
        getAPIBuilder().checkTXLL(token).enqueue(commonCallback);
    }

    public static void checkServiceInvite(String token, String isdn, CommonCallback<CheckCodeServiceResult> commonCallback){
        getAPIBuilder().checkServiceInvite(token, isdn).enqueue(commonCallback);
    }

    public static void checkInviteCode(String token, CommonCallback<CheckInviteCodeResponse> commonCallback) {
        getAPIBuilder().checkInviteCode(token).enqueue(commonCallback);
    }

    public static void delFMC(String token, String isdn, String commandCode, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().delFMC(token, isdn, commandCode).enqueue(commonCallback);
    }

    public static void dieuKhoan(String isdn, Callback<DieuKhoanResult> callback) {
        // Only the number is sent, with no token. It takes a plain Retrofit Callback, so the
        // caller handles failures itself.
        getAPIBuilder().checkPopupPolicy(isdn).enqueue(callback);
    }

    public static void checkOrderEsimOnline(String token, String orderId,ViettelCallback<BESimCheckOrderResult> commonCallback){
        getAPIBuilder().checkOrderEsimOnline(token,orderId).enqueue(commonCallback);
    }

    public static void checkLockESim(String isdn, CommonCallback<SimpleResult> commonCallback){
        // Only the number is sent, with no token, and it maps onto the API's checkLock call.
        getAPIBuilder().checkLock(isdn).enqueue(commonCallback);
    }

    public static void checkPay(String token, String orderId, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkPay(token, orderId).enqueue(commonCallback);
    }

    public static void checkPinSmartOtp(String odrerId, String pin, String orderType, CommonCallback<SimpleResult> commonCallback){
        // No token is sent. The order id, PIN and order type alone identify the check.
        getAPIBuilder().checkPinSmartOtp(odrerId, pin, orderType).enqueue(commonCallback);
    }

    public static void checkPassWordExpired(String token, String isdn, CommonCallback<CheckChangePasswordModel> commonCallback) {
        getAPIBuilder().checkPassWordExpired(token, isdn).enqueue(commonCallback);
    }

    public static void checkOrderSimOnlineV2(String token, String orderId,String isdnOrSerial, int optionCondition, ViettelCallback<BSimCheckOrderResult> oMICallback) {
        // optionCondition is forwarded as given, alongside either a number or a serial in
        // isdnOrSerial.
        getAPIBuilder().checkOrderSimOnlineV2(token,orderId,isdnOrSerial,optionCondition).enqueue(oMICallback);
    }

    public static void checkOrderCmgs(String token, String orderId, CommonCallback<BESimCheckOrderResult> commonCallback){
        getAPIBuilder().checkOrderCmgs(token, orderId).enqueue(commonCallback);
    }

    public static void cmgsIntroduce(String isdn, ViettelCallback<CmgsIntroduceResult> commonCallback){
        // Only the number is sent, with no token.
        getAPIBuilder().cmgsIntroduce(isdn).enqueue(commonCallback);
    }

    public static void cmgsPreOrder(String isdn, String idNo, String customerName, String customerAddress, String idExpireDate,
                                    int imeiNeeded, int serviceType, String esimCount, ViettelCallback<OmiPreOrderV2Result> commonCallback){
        // esimCount is a string while imeiNeeded and serviceType are ints. This mirrors the API's
        // parameter types.
        getAPIBuilder().cmgsPreOrder(isdn, idNo, customerName, customerAddress, idExpireDate,
                imeiNeeded, serviceType, esimCount).enqueue(commonCallback);
    }

    public static void cmgsValidateCustomer(String isdn, String idNo, String customerName, String customerAddress, int idType,
                                            String idIssueDate, String idIssuePlace, String nationalType, String customerType, String customerPhone,
                                            CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().cmgsValidateCustomer(isdn, idNo, customerName, customerAddress, idType,
                idIssueDate, idIssuePlace, nationalType, customerType, customerPhone).enqueue(commonCallback);
    }

    public static void cmgsVtPayInitOrder(String isdn, String orderId, String amount, String customerId, int paymentMethod,
                                          ViettelCallback<CreatePaymentRequestResult> commonCallback){
        // amount travels as a string, and paymentMethod as an int code.
        getAPIBuilder().cmgsVtPayInitOrder(isdn, orderId, amount, customerId, paymentMethod).enqueue(commonCallback);
    }

    /**
     * The callback comes first in this signature. The API itself receives token then areaCode.
     */
    public static void findShopByAreaCode(CommonCallback<GetListTransactionV2Result> callback, String token, String areaCode) {
        getAPIBuilder().findShopByAreaCode(token, areaCode).enqueue(callback);
    }

    public static void findShopByLocate(final String token, String lat, CommonCallback<GetNearestStores> callback) {
        getAPIBuilder().findShopByLocate(token, lat).enqueue(callback);
    }

    public static void findShopByShopCodes(String token, String shopCodes, CommonCallback<GetNearestStores> callback) {
        getAPIBuilder().findShopByShopCodes(token, shopCodes).enqueue(callback);
    }

    public static void checkOtpEsim(String orderId, String otp, ViettelCallback<SimpleResult> callback){
        // No token is sent. The order id and the OTP are the only values.
        getAPIBuilder().checkOtpEsim(orderId, otp).enqueue(callback);
    }

    public static void get4GInvitationHistory(String inviteCode, int page, int pageSize, CommonCallback<Invitation4gHistoryModel> commonCallback){
        getAPIBuilder().get4GInvitationHistory(inviteCode, page, pageSize).enqueue(commonCallback);
    }

    public static void get4GInvitationPolicy(String isdn, CommonCallback<Invitation4gPolicyModel> commonCallback){
        getAPIBuilder().get4GInvitationPolicy(isdn).enqueue(commonCallback);
    }

    public static  void checkCaseVideoCall(String token, OmiOrder omiOrder, ViettelCallback<VideoCallM2MRequestResult> callback){
        // The order is unpacked into positional fields. Their sequence must match the API
        // interface parameter for parameter, and omiOrder must not be null. The order's type is
        // read into two argument positions.
        getAPIBuilder().checkCaseVideoCall(token, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getIdNo(), omiOrder.getOwnerId(),
                omiOrder.getProdOfferId(), omiOrder.getPackageCode(), omiOrder.getType(), omiOrder.getPaymentType(),
                omiOrder.getShipType(), omiOrder.getStaffId(), omiOrder.getStaffCode(), omiOrder.getVasCode(),
                omiOrder.getPayMethod(), omiOrder.getServiceId(), omiOrder.getOldCustId(), omiOrder.getSpecialOrderFlow()).enqueue(callback);
    }

    public static void checkVideoCallBot(String token, String sessionId, String phoneNumber, String offerType, CommonCallback<CheckVideoCallBotResponse> callback){
        getAPIBuilder().checkVideoCallBot(token, sessionId, phoneNumber, offerType).enqueue(callback);
    }

    /**
     * Same argument layout as confirmChangePackage: the callback first, then the values in the
     * order the API expects.
     */
    public static void confirmCTVService(ViettelCallback<ConfirmCTVResult> viettelCallback, String token, final String info_customer, final String isdn, final String otp) {
        getAPIBuilder().confirmCTVService(token, info_customer, isdn, otp).enqueue(viettelCallback);
    }

    public static void dongTruocCuoc(String token, PaymentModel paymentModel, long chargeCost, ArrayList<ChargePrepaid> chargePrepaids, String serviceCode, String isdn, CommonCallback<OrderRequestResult> callback) {
        // The order type is always CHANGE_SIM_OMNI here, whatever flow calls it. The bank code is
        // sent as null when no bank model is set. A null or empty serviceCode is also sent as
        // null, never as "". paymentModel must not be null, or this line throws before anything is
        // enqueued. The card list and chargePrepaids travel as JSON text, and chargeCost as its
        // decimal string, e.g. 50000 becomes "50000".
        getAPIBuilder().dongTruocCuoc(token,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                new Gson().toJson(paymentModel.getmListCard()),
                paymentModel.getmBankPlusNumber(),
                paymentModel.getmBankModel() == null ? null : paymentModel.getmBankModel().getmBankCode(),
                String.valueOf(chargeCost),
                String.valueOf(paymentModel.getmPaymentType()),
                getGson().toJson(chargePrepaids),
                isdn,
                StringUtils.isNullOrEmpty(serviceCode) ? null : serviceCode,
                "1234567891",
                "1234567891")
                .enqueue(callback);
    }

    public static void createTempOrderPre2Pos(String token, OmiOrder omiOrder, String staffCode, BillAdressForCallAPI billAdresses, CommonCallback<CreateTempOrderPre2PosResult> commonCallback) {
        // Positional fields taken from the order. The calendar and the billing addresses are
        // turned into JSON strings before sending, and staffCode is sent separately from the
        // order. omiOrder must not be null.
        getAPIBuilder().createTempOrderPre2Pos(token, omiOrder.getIsdn(), omiOrder.getPackageCode(), omiOrder.getType(),
                omiOrder.getServiceId(), omiOrder.getVasCode(), omiOrder.getCards(), omiOrder.getName(),
                omiOrder.getBirthday(), omiOrder.getIdNo(), omiOrder.getPlaceOfIdNo(), omiOrder.getDateOfIdNo(),
                omiOrder.getFrontImgIdNo(), omiOrder.getBackImgIdNo(), omiOrder.getAddIdIdNo(), omiOrder.getContactPhone(),
                omiOrder.getShipType(), omiOrder.getShipName(), omiOrder.getShipPhone(), omiOrder.getShipStation(),
                omiOrder.getShipAdd(), omiOrder.getShipFee(), omiOrder.getCardPay(), omiOrder.getTotalFee(),
                getGson().toJson(omiOrder.getCalendar()), omiOrder.getPaymentType(), omiOrder.getAccountNumber(),
                omiOrder.getBankCode(), omiOrder.getTransaction_id(), staffCode, getGson().toJson(billAdresses))
                .enqueue(commonCallback);
    }

    public static void checkOtpPreToPost(String otp, String orderId, String orderType, String token, CommonCallback<BaseResponse> commonCallback) {
        getAPIBuilder().checkOtpPreToPost(otp, orderId, orderType, token).enqueue(commonCallback);
    }

    /**
     * The same OTP check read with the wrong-OTP counts the home screen shows. The callback is
     * typed as the ViettelCallback that CommonCallback extends, so this overload and the one above
     * differ after erasure.
     */
    public static void checkOtpPreToPost(String msisdn, String otp, String token, String actionCode, ViettelCallback<CheckOtpPreToPostResult> commonCallback) {
        getAPIBuilder().checkOtpPreToPostResult(msisdn, otp, token, actionCode).enqueue(commonCallback);
    }

    public static void deleteError(String token,String logCode,String refOrderId,String refIsdn,String errorCode,String appVersion,String source,CommonCallback<SimpleResult> commonCallback){
        // Every value is forwarded positionally, including the app version and source supplied by
        // the caller.
        getAPIBuilder().deleteError(token, logCode, refOrderId, refIsdn, errorCode, appVersion, source).enqueue(commonCallback);

    }

    public static void checkReportAccount(String categoryId, String type, Callback<AccountReportResult> callback){
        getAPIBuilder().checkReportAccount(categoryId, type).enqueue(callback);
    }

    public static void exitGroupDs(String token, String phone_number, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().exitGroupDs(token, phone_number).enqueue(commonCallback);
    }

    public static void checkPopupTammi(String token,ViettelCallback<CheckPopupTammiModel> commonCallback){
        // The API comes from Utils.getGEMViettelAPI() rather than getAPIBuilder(), so this request
        // is not looked up through DomainSwitcher on this line.
        Utils.getGEMViettelAPI().checkPopupTammi(token).enqueue(commonCallback);
    }

    public static void checkDebitByIdNo(MVCheckDebitByIdNoRequest requestBody, Callback<SimpleResult> callback){
        // Only the token and idNo are read from the request object, and any other fields it holds
        // are not sent. requestBody must not be null.
        getAPIBuilder().checkDebitByIdNo(requestBody.getToken(), requestBody.getIdNo()).enqueue(callback);
    }

    public static void checkDocumentNumber(String token, String token_key, String docNumber, String type, CommonCallback<SimpleResult> callBack) {
        // Sent as type then docNumber, while this method takes docNumber then type. Callers follow
        // this method's order and the swap happens only on this line.
        getAPIBuilder().checkDocumentNumber(token, token_key, type, docNumber).enqueue(callBack);
    }

    /**
     * The callback comes first here. The remaining nineteen values are passed through
     * positionally, so any change to the API's field order must be mirrored on this line.
     */
    public static void createComplainBCCSV2(ViettelCallback<GetCreateNewComplaintResult> commonCallback, String token, String customer_name ,
                                          String customer_address , String user_id , String account , String cust_contact_phone ,
                                          String category_id , String question_id , String description , String occurrence_time ,
                                          String house_number , String street_block , String street_name , String ward_code ,
                                          String district_code , String province_code, String staff_phone, int typeInvestigation) {
        getAPIBuilder().createComplainBCCSV2(token,customer_name,customer_address,user_id,account,cust_contact_phone,
                category_id,question_id,description,occurrence_time ,
                house_number , street_block , street_name , ward_code ,
                district_code , province_code , staff_phone, typeInvestigation).enqueue(commonCallback);
    }

    public static void createConfirmAppointment(String token, String baGusId, final String custName, final String customerId, final String confirmContent, final String dateCreate, CommonCallback<CreateAppointmentResult> commonCallback) {
        getAPIBuilder().createConfirmAppointment(token,baGusId, custName, customerId, confirmContent, dateCreate).enqueue(commonCallback);
    }

    public static void checkOnlineChangeConditions(String token, int serviceType, CommonCallback<OnlineChangeConditionsModel> commonCallback){
        getAPIBuilder().checkOnlineChangeConditions(token, serviceType).enqueue(commonCallback);
    }

    public static void checkOmiPayment(String token, String orderId, int transactionAmount, String payMethod, String transactionNo, String transactionInfo, String orderType, CommonCallback<SimpleResult> commonCallback) {
        // transactionAmount is an int, so amounts must fit in the int range before they reach this
        // call.
        getAPIBuilder().checkOmiPayMent(token, orderId, transactionAmount, payMethod, transactionNo, transactionInfo, orderType).enqueue(commonCallback);
    }

    public static  void downloadSellBillingDetail (String dealerId ,String dealerName, String token, String billingType, CommonCallback<DowloadEBillingDetailModel> callback) {
        getAPIBuilder().downloadSellBillingDetail(dealerId,  dealerName, token, billingType).enqueue(callback);
    }

    public static void cmgsProcessImage(String token, String orderId, int cardType, String folder, String filename, CommonCallback<MVImageUploadResponse> commonCallback){
        // The API method takes filename before folder, the reverse of this method's own parameter
        // order. Callers pass folder then filename here, and this line swaps them, so keep both
        // orders in step when either signature changes.
        getAPIBuilder().cmgsProcessImage(token, orderId, cardType, filename, folder).enqueue(commonCallback);
    }

    public static void createToken(final String token,
                                        final String orderId,
                                        final String subSode,
                                        final String otp,
                                        final CommonCallback<CreateTokenResult> commonCallback) {
        getAPIBuilder().createToken(token, orderId, subSode, otp).enqueue(commonCallback);
    }

    public static void checkDataNFC(final String token,
                                         final String idIsdn,
                                         final int type,
                                         final String data,
                                         final CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkDataNFC(token, idIsdn, type, data).enqueue(commonCallback);
    }

    public static void checkBiometricFace(final String userInfo, final ViettelCallback<CheckBiometricFaceResponse> commonCallback){
        // Only the user info string is sent, with no separate token.
        getAPIBuilder().checkBiometricFace(userInfo).enqueue(commonCallback);
    }

    public static void checkOldCust(final String token,
                                          final String token_key,
                                          final String idExpireDate,
                                          final CommonCallback<OldCustResult> commonCallback) {
        getAPIBuilder().checkOldCust(token, token_key, idExpireDate).enqueue(commonCallback);
    }

    public static void checkStaffCode(final String token,
                                      final String staff_code,
                                      final CommonCallback<MVStaffResponse> commonCallback) {
        // This request goes through getCloudCAAPIBuilder() instead of getAPIBuilder(), so it uses
        // a different API builder from the rest of this class.
        getCloudCAAPIBuilder().checkStaffCode(token, staff_code).enqueue(commonCallback);
    }

    public static void checkSerialWhiteSim(String serialNumber, CommonCallback<SimpleResult> callback){
        // Only the serial is sent, with no token.
        getAPIBuilder().checkSerialWhiteSim(serialNumber).enqueue(callback);
    }

    public static void checkCustomerInfo(String token, String documentNo, String customerNo, CustIdentityNew infoCustomer,
                                         CommonCallback<CustIdentityNewResult> callback) {
        // infoCustomer travels as a single JSON string field, not as separate form values.
        getAPIBuilder().checkCustomerInfo(token, documentNo, customerNo, getGson().toJson(infoCustomer)).enqueue(callback);
    }

    /**
     * The client is asked for on every call and never kept in a field. Each request therefore uses
     * whatever client DomainSwitcher returns at that moment.
     */
    private static GEMViettelAPI getAPIBuilder() {
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class);
    }

    /**
     * Builds a pin set from Constant.CERT_INFO with one pin per row. Element 0 is the host pattern
     * and element 1 the pin, in the order CertificatePinner.Builder.add takes them. Every row
     * needs at least two elements, or an ArrayIndexOutOfBoundsException is thrown, and elements
     * past index 1 are ignored. An empty CERT_INFO gives a pinner with no pins, which pins
     * nothing. A host listed in several rows gets several pins, and a match on any one of them
     * passes.
     */
    public static CertificatePinner getCertificatePinner() {
        if (Constant.CERT_INFO != null) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            for (String[] strArr : Constant.CERT_INFO) {
                builder.add(strArr[0], strArr[1]);
            }
            return builder.build();
        }
        // Returns null rather than an empty pinner, so callers must check the result before
        // handing it to an OkHttp builder.
        return null;
    }

    /**
     * Builds a new Gson, OkHttp client and Retrofit proxy on every call and caches nothing, so
     * each call pays the full setup cost. timeOut is passed straight to okHttpClientWithTimeOut,
     * which decides its unit.
     */
    private static GEMViettelAPI getAPIBuilderWithTimeOut(int timeOut) {
        // Lenient parsing lets the converter accept JSON that strict mode rejects, such as
        // unquoted names or single-quoted strings. The custom adapters are registered for the
        // boxed Long, Integer and Double only. Fields declared as primitive long, int or double
        // still use Gson's built-in adapters.
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        GEMViettelAPI apiMyViettel = new Retrofit.Builder()
                .baseUrl("https://api-gateway.example/mobile-api/app.php/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClientWithTimeOut(timeOut))
                .build()
                .create(GEMViettelAPI.class);
        return apiMyViettel;
    }

    /**
     * Same Gson setup and the same GEMViettelAPI interface as getAPIBuilderWithTimeOut, but on
     * okHttpClientNew() and a different host. Any endpoint declared in the interface can therefore
     * be called against either host.
     */
    private static GEMViettelAPI getAPIBuilderNewViettelMall() {
        // Only calls that find the field null build Gson, the OkHttp client and the Retrofit
        // proxy; later calls return the cached instance. Anything okHttpClientNew() would return
        // differently afterwards is not picked up.
        if (apiBuilderNewMyVt == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                    .create();

            // This base URL also has to keep its trailing '/' for Retrofit to accept it.
            apiBuilderNewMyVt = new Retrofit.Builder()
                    .baseUrl("https://api-commerce.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClientNew())
                    .build()
                    .create(GEMViettelAPI.class);
        }

        return apiBuilderNewMyVt;
    }

    /**
     * Unlike the builders above, this client comes from DomainSwitcher with an explicit base URL,
     * so whether it is cached is decided there.
     */
    private static GEMViettelAPI getAPIBuilderTV360() {
        return DomainSwitcher.getInstance().getApiClient("https://api.tvstream.example/public/v1/auth/", GEMViettelAPI.class);
    }

    public static void getCardInfoV2(final ViettelCallback<GetCardInfoResult> callback, String cardCode, String appVersion,
                                     String type, String token, String platform, String deviceId) {
        getAPIBuilder().getCardInfoV2(cardCode, appVersion, type, token, platform, deviceId).enqueue(callback);
    }

    public static void getCheckResultPayment(String isdn, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().checkResultPayment(isdn).enqueue(callback);
    }

    public static void getCheckResultPaymentV2(String isdn, final CommonCallback<CheckResultPaymentModel> callback) {
        getAPIBuilder().checkResultPaymentV2(isdn).enqueue(callback);
    }

    /**
     * Public so other classes can reach Cloud CA endpoints not wrapped here. The client comes from
     * DomainSwitcher without an explicit base URL.
     */
    public static CloudCAViettelAPI getCloudCAAPIBuilder() {
        return DomainSwitcher.getInstance().getApiClient(CloudCAViettelAPI.class);
    }

    public static void getCauHinhResult(final String maCo, final CommonCallback<GetCauHinhResponse> callback
    ) {
        getCloudCAAPIBuilder().getCauHinhResult(maCo).enqueue(callback);
    }

    public static void getChuanHoanResult(final String maCB, final CommonCallback<GetKiemTraChuanHoaResponse> callback
    ) {
        getCloudCAAPIBuilder().getChuanHoanResult(maCB).enqueue(callback);
    }

    public static void getChucVuResult(final CommonCallback<ChucVuResponse> callback
    ) {
        // enqueue takes a CommonCallback<ChucVuResponse> here, so the no-argument
        // getChuanHoanResult overload is the one typed for ChucVuResponse. The overload taking a
        // code serves getChuanHoanResult above.
        getCloudCAAPIBuilder().getChuanHoanResult().enqueue(callback);
    }

    public static void getAllowDataTet(String isdn, final CommonCallback<GetAllowDataTetResult> callBack) {
        getAPIBuilder().getAllowDataTet(isdn).enqueue(callBack);
    }

    public static void getAllCard(String phone, final CommonCallback<GroupCard> orderRequestCallback) {

        getAPIBuilder().getAllCard().enqueue(orderRequestCallback);
    }

    public static void getAddPointData(String toKen, String customerCode, String sourcePointGiving,
                                       final ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().getAddPointData(toKen, customerCode, sourcePointGiving).enqueue(callback);
    }

    public static void getAccountFixLine(String customerCode, final CommonCallback<GetAccountFixLineResult> callback) {
        getAPIBuilder().getAccountFixLine(customerCode).enqueue(callback);
    }

    public static void getChargeDetailHomePhone(final CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callBack, String stockCode, String accountNo, String source, String userName, String customerCode, int page, int begin, String startDate, String endDate) {
        // page and begin are sent as ints while the date range stays as strings, formatted by the
        // caller.
        getAPIBuilder().getChargeDetailHomePhone(stockCode, accountNo, source, userName, customerCode, page, begin, startDate, endDate).enqueue(callBack);
    }

    public static void getBillDetail(final String customerCode, String begin, String size, final CommonCallback<GetBillDetailResult> callback) {
        // begin and size are passed as strings, not numbers, so the caller formats them.
        getAPIBuilder().getBillDetail(customerCode, begin, size).enqueue(callback);
    }

    public static void getCapChaV4(String token, String isdn, final ViettelCallback<GetCaptchaResult> callback) {
        // The last three arguments are fixed here and sent unchanged for every caller; only token
        // and isdn vary.
        getAPIBuilder().getCapChaV4(token, isdn, "buysim", "7.34", "APP").enqueue(callback);
    }

    public static void getContractDetail(String customerCode, String isdn, String stockModel, OrderRequestModel orderRequestModel, String topUp, String deposit, String checkRegistDirector,
                                         final CommonCallback<ContractDetailResult> callBack) {
        // orderRequestModel must not be null. Its customer info is serialized to a JSON string
        // here and sent as a single argument rather than as separate fields.
        getAPIBuilder().getContractDetail(customerCode, isdn, stockModel,
                getGson().toJson(orderRequestModel.getCustomerInforModel()), topUp, deposit, checkRegistDirector).enqueue(callBack);
    }

    public static void getBlockStatus(final ViettelCallback<GetBlockSmsStatusResult> callback, String msisdn) {
        getAPIBuilder().getBlockStatus(msisdn).enqueue(callback);
    }

    public static void getComplaints(final ViettelCallback<GetComplaintsResult> callback, String userName,
                                     String language, String msisdn, int isLoadMore) {
        getAPIBuilder().getComplaints(userName, language, msisdn, isLoadMore).enqueue(callback);
    }

    public static void getContentDefault(String typeDefault, final CommonCallback<ContentDefaultResult> callback) {
        getAPIBuilder().getContentDefault(typeDefault).enqueue(callback);
    }

    public static void getAdviseService(final ViettelCallback<GetAdviceServiceResult> callback, String serviceCode) {
        getAPIBuilder().getAdviseService(serviceCode).enqueue(callback);
    }

    public static void getChangeLimitHistory(String token, String customerCode, String pageSize, final CommonCallback<HistoryChangeLimit> callBack) {
        getAPIBuilder().getChangeLimitHistory(token, customerCode, pageSize).enqueue(callBack);
    }

    public static void getCheckValidIsdn(String msisdn, final CommonCallback<MVCheckValidIsdnResponse> callback) {
        getAPIBuilder().getCheckValidIsdn(msisdn).enqueue(callback);
    }

    public static void getApiMediaOneSendGift(String fromPhone, String toPhone, String amount, String idType, String mustLinkAcc, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().getApiMediaOneSendGift(fromPhone, toPhone, amount, idType, mustLinkAcc).enqueue(callback);
    }

    public static void getApiMediaOneGetOtpSendGift(String fromPhone, String otp, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().getApiMediaOneGetOtpSendGift(fromPhone, otp).enqueue(callback);
    }

    /**
     * Takes a plain Retrofit Callback rather than CommonCallback or ViettelCallback, so the caller
     * handles the raw response and failure itself.
     */
    public static void getAccountRank(String phone, String isdnImagePath, final Callback<AccountRankResult> callback) {
        getAPIBuilder().getAccountRank(phone, isdnImagePath).enqueue(callback);
    }

    public static void getAddressInfo(String customerCode, final CommonCallback<AddressInfoResult> callback) {
        getAPIBuilder().getAddressInfo(customerCode).enqueue(callback);
    }

    public static void getApiOrderReservationRequest(
            String token,
            String serviceCode,
            String typeofotp,
            String stockCode,
            String timeSegmentCode,
            String isdn,
            String phoneNumber,
            String fullName,
            String dateOrder,
            String contentOrder,
            final Callback<MVOrderReservation> callback
    ) {
        // Argument order must match the interface method exactly; all but one are Strings, so a
        // swap still compiles.
        getAPIBuilder().getApiOrderReservationRequest(
                token,
                serviceCode,
                typeofotp,
                stockCode,
                timeSegmentCode,
                isdn, phoneNumber, fullName, dateOrder, contentOrder).enqueue(callback);
    }

    //thay doi lich hen
    public static void getApiOrderReservationRequestUpdate(
            String token,
            String serviceCode,
            String orderCode,
            String stockCode,
            String timeSegmentCode,
            String phoneNumber,
            String fullName,
            String dateOrder,
            int isUpdating,
            String contentOrder,
            final Callback<MVOrderReservation> callback
    ) {
        // Same interface method name as the create call, but the argument list picks a different
        // overload. orderCode takes the place of typeofotp, there is no isdn, and the int
        // isUpdating comes before contentOrder.
        getAPIBuilder().getApiOrderReservationRequest(
                token,
                serviceCode,
                orderCode,
                stockCode,
                timeSegmentCode,
                phoneNumber, fullName, dateOrder, isUpdating, contentOrder).enqueue(callback);
    }

    public static void getAuthVqmm(String username, String base64Qr, final BaseGameCallBack<GameAuthenticationResult> baseGameCallBack) {
        getAPIBuilder().getAuthVqmm(username, base64Qr).enqueue(baseGameCallBack);
    }

    public static void getBannerGame(String username, final CommonCallback<BannerGameResult> commonCallback) {
        getAPIBuilder().getBannerGame(username).enqueue(commonCallback);
    }

    public static void getChangeGift(String username, String idVtm, final BaseGameCallBack<ChangeGiftResult> baseGameCallBack) {
        getAPIBuilder().getChangeGift(username, idVtm).enqueue(baseGameCallBack);
    }

    public static void getAreaByParentCode(String parentCode, String accessToken, final CommonCallback<ListAreaResult> callback) {
        getAPIBuilder().getAreaByParentCode(parentCode, accessToken).enqueue(callback);
    }

    public static void getConfigCmgs(String customerCode, final ViettelCallback<ConfigCmgsResult> callback) {
        getAPIBuilder().getConfigCmgs(customerCode).enqueue(callback);
    }

    public static void getChangePointInfo(String customerCode, String ctkm, final CommonCallback<GetChangePointInfoResult> callback) {
        getAPIBuilder().getChangePointInfo(customerCode, ctkm).enqueue(callback);
    }

    public static void getConfigSimTrang(String customerCode, final ViettelCallback<ConfigSimTrangResult> callback) {
        getAPIBuilder().getConfigSimTrang(customerCode).enqueue(callback);
    }

    public static void getContractFilePre2Post(String getLang, String cmd, String serviceCode, String lang, String token, String isdn, String accessToken, String params, String type,
                                               CommonCallback<GetContractFilePre2PostResult> callback
    ) {
        // getLang and lang are separate arguments and both are forwarded in this order.
        getAPIBuilder().getContractFilePre2Post(getLang, cmd, serviceCode, lang, token, isdn, accessToken, params, type).enqueue(callback);
    }

    public static void getContractFilePre2PostCts(String getLang, String cmd, String serviceCode, String lang, String token, String isdn, String accessToken, String params, String type, String phoneNumberCts, String phoneRegisCts,
                                                  CommonCallback<GetContractFilePre2PostResult> callback
    ) {
        // Same argument list as getContractFilePre2Post plus the two Cts phone numbers at the end.
        getAPIBuilder().getContractFilePre2PostCts(getLang, cmd, serviceCode, lang, token, isdn, accessToken, params, type, phoneNumberCts, phoneRegisCts).enqueue(callback);
    }

    public static void getConfigMultiSim(String custId, final ViettelCallback<ConfigMultiSimResult> callback) {
        getAPIBuilder().getConfigMultiSim(custId).enqueue(callback);
    }

    /**
     * API xác nhận lịch hẹn
     */

    public static void getAccountConfirmAppointment(String phoneRegister, final CommonCallback<ConfirmAppointmentResult> callback) {
        getAPIBuilder().getAccountConfirmAppointment(phoneRegister).enqueue(callback);
    }

    public static void getConfirmChangeCTKM(String phone, String promotionCode, int checkType, final ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().confirmChangeCTKM(phone, promotionCode, checkType).enqueue(callback);
    }

    public static void getConfigInvite(String token, final ViettelCallback<ConfigInviteResult> callback) {
        getAPIBuilder().getConfigInvite(token).enqueue(callback);
    }

    public static void getChoosePackage(String token, String serviceRegister, int pagenumber, final CommonCallback<ChoosePakageModel> callback) {
        getAPIBuilder().getChoosePackage(token, serviceRegister, pagenumber).enqueue(callback);
    }

    public static void getChoosePackageDetail(String token, String packageCode, final CommonCallback<ChoosePackageDetailModel> callback) {
        getAPIBuilder().getChoosePackageDetail(token, packageCode).enqueue(callback);
    }

    public static void getConfigKHDN(String token, final ViettelCallback<ConfigKHDNResult> callback) {
        getAPIBuilder().getConfigKHDN(token).enqueue(callback);
    }

    public static void getComparePack(String token, String msisdn, String packCodeNew, String type, final CommonCallback<CompareResult> callback) {
        getAPIBuilder().getComparePack(token, msisdn, packCodeNew, type).enqueue(callback);
    }

    public static void getConfigOnlineTicketNumber(String token, final CommonCallback<SimpleResultModel> callback) {
        getAPIBuilder().getConfigOnlineTicketNumber(token).enqueue(callback);
    }

    public static void getAllLinkAccount(final ViettelCallback<AllDataAccModel> callback, String promotionCode) {
        getAPIBuilder().getAllLinkedAcc(promotionCode).enqueue(callback);
    }

    public static void getAllInfoCD(final ViettelCallback<GetInfoCDResult> callback, String promotionCode) {
        getAPIBuilder().getAllInfo(promotionCode).enqueue(callback);
    }

    public static void getAuthLanToa(String userName, final CommonCallback<MVTransaction> callBack) {
        getAPIBuilder().getAuthLanToa(userName).enqueue(callBack);
    }

    public static void getChagePrepaid(String prepaidSerial, String imei, final CommonCallback<GetChagePrepaidsResult> callback) {
        getAPIBuilder().getChagePrepaid(prepaidSerial, imei).enqueue(callback);
    }

    public static void getBaoHanh(String serial, String hometimesissue,
                                  String numhometimesissue, String datepurchashdevice, String datestartwarrantyday,
                                  String imei, CommonCallback<GetExpiredDeviceResult> callback) {
        getAPIBuilder().getBaoHanh(serial, hometimesissue, numhometimesissue, datepurchashdevice, datestartwarrantyday, imei).enqueue(callback);
    }

    public static void getAccFmc(String isdn, CommonCallback<GetAccFmcResult> callback) {
        getAPIBuilder().getAccFmc(isdn).enqueue(callback);
    }

    public static void getConfigSmartOtp(String sessionId, String msisdn, String jsonData,
                                         CommonCallback<ConfigSmartOtpResponse> callback) {
        getAPIBuilder().getConfigSmartOtp(sessionId, msisdn, jsonData).enqueue(callback);
    }

    public static void getConfigVideoCallVTS(String phone, final CommonCallback<ConfigVideoCallResponse> commonCallback) {
        getAPIBuilder().getConfigVideoCallVTS(phone).enqueue(commonCallback);
    }

    public static void getConfigESim(String customerCode,
                                    final CommonCallback<ConfigESimResponse> callback) {
        getAPIBuilder().getConfigESim(customerCode).enqueue(callback);
    }

    public static void getConfigInvoiceLookup(String token, CommonCallback<ConfigInvoiceLookupResponse> callback){
        getAPIBuilder().getConfigInvoiceLookup(token).enqueue(callback);
    }

    public static void getBannerTabDataHome(String position, CommonCallback<GetBannerTabDataHome> callback) {
        getAPIBuilder().getBannerTabDataHome(position).enqueue(callback);
    }

    public static void getBlockData(String cmd, MVDataGetHomeHot mvDataGetHomeHot, CommonCallback<BlockDataHotResult> callback) {
        // mvDataGetHomeHot is passed as an object, so the converter built from the lenient Gson
        // serializes it.
        getAPIBuilder().getBlockData(cmd, mvDataGetHomeHot).enqueue(callback);
    }

    public static void getAreaVmap(String token, String areaCode, String parentCode, CommonCallback<AreaVMapResult> callback) {
        getAPIBuilder().getAreaVmap(token, areaCode, parentCode).enqueue(callback);
    }

    public static void getCheckAccMyvt(String token, String isdn, CommonCallback<MVCheckAccMyViettel> callback) {
        getAPIBuilder().getCheckAccMyViettel(token, isdn).enqueue(callback);
    }

    public static void getCheckResultPaymentBuySim(String isdn, final CommonCallback<SimCheckResultPaymentResponse> callback) {
        getAPIBuilder().checkResultPaymentBuySim(isdn).enqueue(callback);
    }

    public static void getClearCardErrorNoti(String token, CommonCallback<GetClearCardErrorNotiResponse> callback) {
        getAPIBuilder().getClearCardErrorNoti(token).enqueue(callback);
    }

    public static void getConfigFlashSale(String token, String customerCode, CommonCallback<ConfigFlashSaleResult> callback) {
        getAPIBuilder().getConfigFlashSale(token, customerCode).enqueue(callback);
    }

    public static void getConfigNotiVtid(String token, CommonCallback<ConfigNotiVtidResponse> callback) {
        getAPIBuilder().getConfigNotiVtid(token).enqueue(callback);
    }

    // Only one of internet, television or combo is sent, serialized to JSON.
    public static void getContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request, retrofit2.Callback<GetContractFilePre2PostResult> commonCallback) {
        // Each branch below fills at most one of internet, tivi and combo. The other two stay null
        // and are passed to the API as null.
        String internet = null;
        String tivi = null;
        String combo = null;
        String paymentAddress = null;
        String printAddress = null;
        // Internet takes precedence over television, and television over combo. If a request
        // carries both internet and television, only the internet item is serialized and the
        // television item is dropped.
        if (request.getInternet() != null) {
            internet = GsonUtils.getToJson(request.getInternet(), MVListItem.class);
        } else {
            if (request.getTelevision() != null) {
                tivi = GsonUtils.getToJson(request.getTelevision(), MVListItem.class);
            } else {
                // Combo is the fallback whenever both internet and television are null. It is
                // serialized without a null check of its own, so a request with none of the three
                // still reaches getToJson with whatever getCombo() returns.
                combo = GsonUtils.getToJson(request.getCombo(), MVListItem.class);
            }
        }

        // Both addresses are optional. When either is absent, its JSON string stays null and the
        // API receives null in that position.
        if (request.getPaymentAddress() != null) {
            paymentAddress = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        if (request.getPrintAddress() != null) {
            printAddress = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }

        // The customer is always serialized, with no null check, unlike the addresses above.
        String customerRequest = GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class);
        // The arguments are positional and mostly Strings. Reordering them still compiles but
        // sends values under the wrong parameters, so the order must follow the API method's
        // signature.
        getAPIBuilder().getContractFileSelfcareFixLine(request.getRecordCode(), internet, tivi, combo, customerRequest, request.getTelecomServiceId(),
                request.getNotifyBillType(), request.getPrintBillDetail(), request.getShipPhone(), request.getShipStation(), request.getShipAdd(),
                paymentAddress, printAddress, request.getOrderId(), request.getReasonId(), request.getPayMethod(), request.getEmail())
                .enqueue(commonCallback);
    }

    /**
     * This wrapper's name differs from the endpoint it calls, which is authAppData. Every callback
     * type in this class is handed straight to Call.enqueue, so each must be a retrofit2.Callback.
     * The request runs asynchronously, and the method returns before any response arrives.
     */
    public static void getDieuKhoanToken(String token, retrofit2.Callback<MVAuthAppDataResponse> callback) {
        getAPIBuilder().authAppData(token).enqueue(callback);
    }

    public static void getContractFileStandard(String mobile, String contractTypeCode, CommonCallback<ContractResult> commonCallback) {
        getAPIBuilder().getContractFileStandard(mobile, contractTypeCode).enqueue(commonCallback);
    }

    /**
     * This is the overload of getContractFileStandard with extra term parameters. The two-argument
     * form above calls the shorter API method.
     */
    public static void getContractFileStandardWithTerms(String mobile, String contractTypeCode, String listPromotionCodes, String prepaidCareTypeDirect, String prepaidDropTypeDirect, String baoHiemChuyenMang, String baoHiemMatCap, CommonCallback<ContractResult> commonCallback) {
        getAPIBuilder().getContractFileStandard(mobile, contractTypeCode, listPromotionCodes, prepaidCareTypeDirect, prepaidDropTypeDirect, baoHiemChuyenMang, baoHiemMatCap).enqueue(commonCallback);
    }

    public static void getCountryMessageConfig(String country, ViettelCallback<CountryMessageConfigResult> commonCallback) {
        getAPIBuilder().getCountryMessageConfig(country).enqueue(commonCallback);
    }

    public static void getDistricts(ViettelCallback<GetDistrictResult> commonCallback, String userName, String token) {
        getAPIBuilder().getDistricts(userName, token).enqueue(commonCallback);
    }

    public static void getGroupComplain(ViettelCallback<GetGroupServiceResult> commonCallback, String parentId, String groupService) {
        getAPIBuilder().getGroupComplain(parentId, groupService).enqueue(commonCallback);
    }

    public static void getHisChagerCard(ViettelCallback<GetHistoryChagerCardResult> commonCallback, String userName, String token, String userCode) {
        getAPIBuilder().getHisChagerCard(userName, token, userCode).enqueue(commonCallback);
    }

    public static void getCreateComplaint(ViettelCallback<GetCreateNewComplaintResult> commonCallback,
                                          String groupId, String itemCode, String arg1, String arg2,
                                          String isdType, String isdn, String custName,
                                          String accountNumber, String nodeId,
                                          String serviceCode, String detail, String address,
                                          String province, String district,
                                          String ward, String hamlet, int type, String token,
                                          String userCode, String birthDay, String connectForm,
                                          String serid) {
        // Twenty-two positional arguments, nearly all Strings, go to the API in exactly the order
        // of this method's parameters. Swapping two neighbours compiles silently. Type is the only
        // int, and it sits between hamlet and token.
        getAPIBuilder().getCreateComplaint
                (groupId, itemCode, arg1, arg2,
                        isdType, isdn, custName,
                        accountNumber, nodeId,
                        serviceCode, detail, address,
                        province, district,
                        ward, hamlet, type, token, userCode,
                        birthDay, connectForm, serid).enqueue(commonCallback);
    }

    public static void getCurrentAddress(String isdn, CommonCallback<BaseResponse> callback) {
        getAPIBuilder().getCurrentAddress(isdn).enqueue(callback);
    }

    public static void getFeaturesV2(String userAccount, CommonCallback<TienIchSupportCustomerResponse> commonCallback) {
        getAPIBuilder().getFeaturesV2(userAccount).enqueue(commonCallback);
    }

    public static void getFeeChuyenTien(String senderIsdn, String reciverIsdn, CommonCallback<FeeChuyenTienResult>
            commonCallback) {
        getAPIBuilder().getFeeChuyenTien(senderIsdn, reciverIsdn).enqueue(commonCallback);
    }

    public static void getInfoFlashSaleEvent(String type, ViettelCallback<ResponseBody> commonCallback) {
        getAPIBuilder().getDataFlashSaleEvent(type).enqueue(commonCallback);
    }

    public static void getInForSubFlashSale(String userAccount, String type, CommonCallback<InfoSubResponse>
            commonCallback) {
        getAPIBuilder().getInfoSubRegister(userAccount, type).enqueue(commonCallback);
    }

    public static void getDetailMmmsqtNew(String programCode, String itemCode, CommonCallback<PromotionDetailResponse>
            commonCallback) {
        getAPIBuilder().getDetailMmmsqtNew(programCode, itemCode).enqueue(commonCallback);
    }

    public static void getDetailPolicy(String policyId, CommonCallback<MVDetailPolicy> commonCallback) {
        getAPIBuilder().getDetailPolicy(policyId).enqueue(commonCallback);
    }

    public static void getDetailTaskSingle(String orderId, String model, CommonCallback<MVOrderDetailNewResult> backCallback) {
        getAPIBuilder().getDetailTaskSingle(orderId, model).enqueue(backCallback);
    }

    public static void getCurrentPackageCD(ViettelCallback<GetCurrentPackageCDResult> commonCallback, String userName, String
            token, String isdn) {
        getAPIBuilder().getCurrentPackageCD(userName, token, isdn).enqueue(commonCallback);
    }

    public static void getGivePackage(String userCode, String userType, String token, CommonCallback<MVGivePackageModel> commonCallback) {
        getAPIBuilder().givePackage(userCode, userType, token).enqueue(commonCallback);
    }

    public static void getInvInstallMyvt(String subId,
                                         String userCode,
                                         String customerName,
                                         String address, ViettelCallback<SimpleResultModel> commonCallback) {
        getAPIBuilder().getinvInstallMyvt(subId, userCode, customerName, address).enqueue(commonCallback);
    }

    public static void getInvInstallMyvtHis(String userCode, String fromDate, String toDate,
                                            CommonCallback<MVInstallMyvtHistory> commonCallback) {
        getAPIBuilder().getinvInstallMyvtHis(userCode, fromDate, toDate).enqueue(commonCallback);
    }

    public static void getDowload(String billId, String month, String userName, String token, CommonCallback<DowloadEBillingDetailModel> backCallback) {
        getAPIBuilder().getDowload(billId, month, userName, token).enqueue(backCallback);
    }

    public static void getHanMuc(ViettelCallback<GetHanMucResult> commonCallback, String userName) {
        getAPIBuilder().getHanMuc(userName).enqueue(commonCallback);
    }

    public static void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback) {
        getAPIBuilder().getIntroFmc().enqueue(commonCallback);
    }

    public static void getFmcPackbuyData(String postpaidCode, CommonCallback<GetFmcPackbuyDataResult> commonCallback) {
        getAPIBuilder().getFmcPackbuyData(postpaidCode).enqueue(commonCallback);
    }

    public static void getFmcHistoryInv(String isdn, String fromDate, String toDate, CommonCallback<GetFmcHistoryInvResult> commonCallback) {
        getAPIBuilder().getFmcHistoryInv(isdn, fromDate, toDate).enqueue(commonCallback);
    }

    public static void getFmcGroup(String postpaidCode, CommonCallback<GetFmcGroupResult> commonCallback) {
        getAPIBuilder().getFmcGroup(postpaidCode).enqueue(commonCallback);
    }

    public static void getFmcGroupV2(String postpaidCode, CommonCallback<GetFmcGroupResult> commonCallback) {
        getAPIBuilder().getFmcGroupV2(postpaidCode).enqueue(commonCallback);
    }

    public static void getDocsDetail(String email, String docId, String docType, CommonCallback<DocsDetailResponse> commonCallback) {
        getAPIBuilder().getDocsDetail(email, docId, docType).enqueue(commonCallback);
    }

    public static void getInviteApp(String custId, String type, CommonCallback<FilmInviteResult> commonCallback) {
        getAPIBuilder().getInviteApp(custId, type).enqueue(commonCallback);
    }

    public static void getHotTag(String userId, String mobile, CommonCallback<HotTagResponse> commonCallback) {
        getAPIBuilder().getHotTag(userId, mobile).enqueue(commonCallback);
    }

    public static void getKeywordsHot(String actor, CommonCallback<KeywordsHotResult> commonCallback) {
        getAPIBuilder().getKeywordsHot(actor).enqueue(commonCallback);
    }

    public static void getCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest request, retrofit2.Callback<MVGetCustomerInfoByIdNoResponse> callback) {
        // The customer info is serialized with getGson(), which is lenient and built fresh, not
        // with GsonUtils as in getContractFileSelfcareFixLine. The request must not be null,
        // because it is dereferenced before any network call.
        getAPIBuilder().getCustomerInfoByIdNo(request.getToken(),
                getGson().toJson(request.getCustomerInfo()),
                request.getType(),
                request.getShipAdd(),
                request.getShipStation(),
                request.getSex(),
                request.getServiceCode()).enqueue(callback);
    }

    public static void getCustPolicy(String isdn, String code, CommonCallback<GetCustPolicyModel> callback) {
        // This call goes through Utils.getGEMViettelAPI() instead of getAPIBuilder(). Changes to
        // the builder's client setup do not reach this endpoint.
        Utils.getGEMViettelAPI().getCustPolicy(isdn, code).enqueue(callback);
    }

    public static void getCustomerCode(String channelType, String userAccount, String userPass, String code, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(channelType, userAccount, userPass, code).enqueue(callback);
    }

    public static void getCustomerSubscriberList(String isdn, CommonCallback<CustomerSubscriberListModel> callback) {
        getAPIBuilder().getCustomerSubscriberList(isdn).enqueue(callback);
    }

    // The function code is always "DISCOUNT" here.
    public static void getCustomerCodeFixMobile(String channelType,
                                                String userAccount,
                                                String userPass,
                                                String dynamicContent,
                                                String dynamicType,
                                                String telService,
                                                String paymentType,
                                                String nps,
                                                String custName,
                                                String provinceCode,
                                                String gender,
                                                String earnCode,
                                                CommonCallback<CustomerCodeModel> callback) {
        // "DISCOUNT" occupies the fourth API parameter. That is the same slot
        // getCustomerCodeCheckout fills with its functionCode argument.
        getAPIBuilder().getCustomerCodeFixMobile(channelType,
                userAccount,
                userPass,
                "DISCOUNT",
                dynamicContent,
                dynamicType,
                telService,
                paymentType,
                nps,
                custName,
                provinceCode,
                gender,
                earnCode).enqueue(callback);
    }

    // The last argument is sent as the fourth API parameter.
    public static void getCustomerCodeCheckout(String channelType,
                                               String userAccount,
                                               String userPass,
                                               String dynamicContent,
                                               String dynamicType,
                                               String telService,
                                               String paymentType,
                                               String nps,
                                               String custName,
                                               String provinceCode,
                                               String functionCode, CommonCallback<CustomerCodeModel> callback) {
        // FunctionCode is the last parameter of this method but the fourth argument of the API
        // call. The remaining arguments follow in their declared order.
        getAPIBuilder().getCustomerCodeCheckout(channelType,
                userAccount,
                userPass,
                functionCode,
                dynamicContent,
                dynamicType,
                telService,
                paymentType,
                nps,
                custName,
                provinceCode).enqueue(callback);
    }

    public static void getInfoPurchasedPincode(String userCode, CommonCallback<InfoPhoneCardModel> commonCallback) {
        getAPIBuilder().getInfoPurchasedPincode(userCode).enqueue(commonCallback);
    }

    public static void getGiftInfo(String token, String code, BaseGameCallBack<GiftInfoResult> back) {
        getAPIBuilder().getGiftInfo(token, code).enqueue(back);
    }

    public static void getInvtFriend(String token, String friendIsdn, String code, BaseGameCallBack<SimpleResult> back) {
        getAPIBuilder().getInvtFriend(token, friendIsdn, code).enqueue(back);
    }

    public static void getHistoryRegister(String isdn, CommonCallback<PromotionHisResult> commonCallback) {
        // The history lookup uses Utils.getViettelAPI(), a different API object from
        // getAPIBuilder() and from the one used by getCustPolicy.
        Utils.getViettelAPI().getHistoryRegister(isdn).enqueue(commonCallback);
    }

    public static void getInvoiceResultByRetail(String isdn, String fromDate, String toDate, String paymentCode,
                                                CommonCallback<InvoiceResult> commonCallback) {
        getAPIBuilder().getInvoiceResultByRetail(isdn, fromDate, toDate, paymentCode).enqueue(commonCallback);
    }

    public static void getInfoIsdn(String userAccount, int customerType, CommonCallback<InfoIsdnCMGSResponse> commonCallback) {
        getAPIBuilder().getInfoIsdn(userAccount, customerType).enqueue(commonCallback);
    }

    public static void getKeywordHot(String mobile, CommonCallback<GetKeywordHotResult> callback) {
        getAPIBuilder().getKeywordHot(mobile).enqueue(callback);
    }

    public static void getIsEnableNotify(String isdn, CommonCallback<EnableNotifyVtidResponse> commonCallback) {
        getAPIBuilder().getIsEnableNotify(isdn).enqueue(commonCallback);
    }

    public static void getFeeOrderEsim(String userAccount,
                                       String isdn,
                                       String telecomServiceId,
                                       CommonCallback<FeeOrderEsimResult> commonCallback) {
        getAPIBuilder().getFeeOrderEsim(userAccount, isdn, telecomServiceId).enqueue(commonCallback);
    }

    public static void getInfoCustomerAffected(String userAccount, String userType, CommonCallback<MVInfoCustomerAffected> commonCallback) {
        getAPIBuilder().getInfoCustomerAffected(userAccount, userType).enqueue(commonCallback);
    }

    public static void getListAccByISDN(String isdn, CommonCallback<GetListAccByISDNResult> commonCallback) {
        getAPIBuilder().getListAccByISDN(isdn).enqueue(commonCallback);
    }

    public static void getListAccByPhone(String phoneNumber, String otp, String channel, CommonCallback<OTPCommonResult> commonCallback) {
        // The fixed "1" goes in third position, before channel. In getListAccByPhoneV2New it goes
        // after channel, so the two calls are not interchangeable.
        getAPIBuilder().getListAccByPhoneV2(phoneNumber, otp, "1", channel).enqueue(commonCallback);
    }

    public static void getListAccByPhoneV2New(String phoneNumber, String otp, String channel, CommonCallback<OTPCommonResult> commonCallback) {
        // Here channel comes third and the fixed "1" fourth, the reverse of getListAccByPhone.
        getAPIBuilder().getListAccByPhoneV2New(phoneNumber, otp, channel, "1").enqueue(commonCallback);
    }

    public static void getInfoUser(String userAccount, CommonCallback<UserInfoResult> commonCallback) {
        getAPIBuilder().getInfoUser(userAccount).enqueue(commonCallback);
    }

    public static void getHomeWifiSsid(String type, String ssid, String mac, String username, CommonCallback<HomeWifiSsidResult> commonCallback) {
        getAPIBuilder().getHomeWifiSsid(type, ssid, mac, username).enqueue(commonCallback);
    }

    /**
     * NumberRetrieve and pageIndex are boxed Integers, so null can be passed through to the API.
     * UserType is a primitive int and always carries a value.
     */
    public static void getHistoryGift(String userId, int userType, Integer numberRetrieve, Integer pageIndex, String status, String promotionType, CommonCallback<ListTranferMoneyHisResult> callback) {
        getAPIBuilder().getHistoryGift(userId, userType, numberRetrieve, pageIndex, status, promotionType).enqueue(callback);
    }

    public static void getHistoryChangeBillType(String userAccount, String fromDate, String toDate, CommonCallback<HistoryResponse> commonCallback) {
        getAPIBuilder().getHistoryChangeBillType(userAccount, fromDate, toDate).enqueue(commonCallback);
    }

    /**
     * PreAppointId is a boxed Integer and may be null. IsFlowAuthen is a primitive boolean and is
     * always sent.
     */
    public static void getHistoryConfirmAppointment(String isdn, Integer preAppointId, String appointStartTime, String appointEndTime,
                                                    boolean isFlowAuthen, CommonCallback<HistoryAppointmentResult> callback) {
        getAPIBuilder().getHistoryConfirmAppointment(isdn, preAppointId, appointStartTime, appointEndTime, isFlowAuthen).enqueue(callback);
    }

    public static void getInviteCodeConfig(String userAccount, CommonCallback<InviteCodeConfigResponse> commonCallback) {
        getAPIBuilder().getInviteCodeConfig(userAccount).enqueue(commonCallback);
    }

    public static void getIntroNFCConfig(String userAccount, CommonCallback<IntroNFCConfigResponse> commonCallback) {
        getAPIBuilder().getIntroNFCConfig(userAccount).enqueue(commonCallback);
    }

    public static void getItemServiceInvite(String actor, CommonCallback<InviteCodeServiceResult> commonCallback) {
        getAPIBuilder().getItemServiceInvite(actor).enqueue(commonCallback);
    }

    public static void getHistoryInvitePostPaid(String phoneNumber, String paramType, String valueType, String secretCode,
                                                CommonCallback<HistoryInvitePostPaidModel> callback) {
        getAPIBuilder().getHistoryInvitePostPaid(phoneNumber, paramType, valueType, secretCode).enqueue(callback);

    }

    public static void getInviteHistory(String secretCode, CommonCallback<InviteHistoryResponse> commonCallback) {
        getAPIBuilder().getInviteHistory(secretCode).enqueue(commonCallback);
    }

    public static void getEarnedPointInviteHistory(String secretCode, CommonCallback<EarnedPointInviteHistoryResponse> commonCallback) {
        getAPIBuilder().getEarnedPointInviteHistory(secretCode).enqueue(commonCallback);
    }

    /**
     * Every call builds a new Gson; nothing is cached. Lenient mode relaxes Gson's strict JSON
     * syntax rules.
     */
    public static Gson getGson() {
        return new GsonBuilder().setLenient().create();
    }

    public static void getListAccountLinked(String isdn, CommonCallback<AccountLinkedResult> callBack) {
        getAPIBuilder().getListAccountLinked(isdn).enqueue(callBack);
    }

    public static void getGameBonus(String userNumner, CommonCallback<SimpleResult> callBack) {
        // The wrapper's name differs from the endpoint it calls, which is getTomatoGameBonus.
        getAPIBuilder().getTomatoGameBonus(userNumner).enqueue(callBack);
    }

    /**
     * The caller supplies an already-built Call, so this method does not choose the endpoint. A
     * Retrofit Call can be executed or enqueued only once. Passing one that has already run throws
     * IllegalStateException, so a fresh Call, or a clone, is needed for each request.
     */
    public static void getDcomListV2(Call<GetMIListv2Result> getCallsService, CommonCallback<GetMIListv2Result> backCallback) {
        getCallsService.enqueue(backCallback);
    }

    /**
     * PageIndex and pageSize are primitive ints and are always sent. This method accepts any
     * retrofit2.Callback, not only a CommonCallback.
     */
    public static void getHistoryBuyPincodeV2(String userCode, int pageIndex, int pageSize, Callback<HistoryPincodeV2Result> backCallback) {
        getAPIBuilder().getHistoryBuyPincodeV2(userCode, pageIndex, pageSize).enqueue(backCallback);
    }

    public static void getDataRemain(String userCode, CommonCallback<GetDataRemainResult> backCallback) {
        getAPIBuilder().getDataRemain(userCode).enqueue(backCallback);
    }

    public static void getDataRemainDs(String isdnInput, CommonCallback<GetDataRemainDsResult> backCallback) {
        getAPIBuilder().getDataRemainDs(isdnInput).enqueue(backCallback);
    }

    public static void getDataGiftList(String userCode, CommonCallback<GetDataGiftListResult> backCallback) {
        getAPIBuilder().getDataGiftList(userCode).enqueue(backCallback);
    }

    /**
     * lấy danh sách ngân hàng
     *
     * @param token
     * @param callback
     */
    public static void getListBank(String token, ViettelCallback<GetBankResults> callback) {
        // Returns as soon as the request is enqueued. GetBankResults arrive later on the
        // ViettelCallback.
        getAPIBuilder().getListBank(token).enqueue(callback);
    }

    /**
     * get banner vip, normal
     */
    public static void getListBanner2(String token, String subscriberType, final CommonCallback<ListBannerResult> callback) {
        getAPIBuilder().getListBanner2(token, subscriberType).enqueue(callback);
    }

    /**
     * Lay danh sach tra cuu billing
     *
     * @param token
     * @param isdn
     * @param type
     * @param isdnType
     * @param pageSize
     * @param page
     * @param callback
     */
    public static void getListBillResult(String token, String isdn, String type, String isdnType, int pageSize, int page,
                                         final CommonCallback<SearchBillResult> callback) {
        // pageSize and page are forwarded unchanged with no range check, so zero or negative
        // values reach the server as given.
        getAPIBuilder().getListBillResult(token, isdn, type, isdnType, pageSize, page).enqueue(callback);

    }

    /**
     * Lay danh sach goi cuoc tra truoc theo ma number
     *
     * @param token
     * @param isdn
     * @param callback
     */
    public static void getListCDTByAcc(String token, String isdn, final CommonCallback<GetListCDTByAccResult> callback) {
        getAPIBuilder().getListCDTByAcc(token, isdn).enqueue(callback);
    }

    /**
     * The callback type is the GetListCDTByAccResult from the giahancdt package, not the one
     * imported for getListCDTByAcc. The two classes share a simple name, so the fully qualified
     * name must stay.
     */
    public static void getListCDTByAccv2(String token,
                                         final CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult> callback) {
        // Sends only the token and no isdn, unlike getListCDTByAcc.
        getAPIBuilder().getListCDTByAccv2(token).enqueue(callback);
    }

    /**
     * Lay danh sach goi cuoc tra truoc theo ma number
     *
     * @param token
     * @param technology
     * @param callback
     */
    public static void getListCDTByPackageCode(String token, String technology, final CommonCallback<ListPrepaidResult> callback) {
        getAPIBuilder().getListCDTByPackageCode(token, technology).enqueue(callback);
    }

    /**
     * Lấy danh sách kênh khiếu nại
     *
     * @param callback
     */
    public static void getListCancelComplain(Callback<ListCancelComplainResult> callback) {
        getAPIBuilder().getListCancelComplain().enqueue(callback);
    }

    /**
     * Call API get complain
     *
     * @param isdn
     */
    public static void getListComplain(String isdn, Callback<GetTopicsResult> callback) {
        getAPIBuilder().getListComplain(isdn).enqueue(callback);
    }

    /**
     * lấy danh sách tab game
     * @param token
     * @param back
     */

    public static void getListFeatureTabGame(String token, final BaseGameCallBack<FeatureTapGameResult> back) {
        // BaseGameCallBack must be a Retrofit Callback for enqueue to accept it. It is passed
        // straight through without wrapping.
        Call<FeatureTapGameResult> call = getAPIBuilder().getListFeatureTabGame(token);
        call.enqueue(back);
    }

    /**
     * Get danh sách fix service packages
     *
     * @param isdn
     * @param callback
     */
    public static void getListFixServicePackage(String isdn, final CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn).enqueue(callback);
    }

    /**
     * Lay danh sách game theo từng cate
     * @param token
     * @param callback
     */
    public static void getListGameByCate(String token, final CommonCallback<ListGameByCate> callback){
        getAPIBuilder().getListGameByCate(token).enqueue(callback);
    }

    /**
     * lấy danh sách game hot
     * @param token
     * @param back
     */
    public static void getListGameHot(String token, final BaseGameCallBack<GameHotResult> back) {
        // Same pattern as getListFeatureTabGame: the BaseGameCallBack receives the Retrofit
        // response directly.
        Call<GameHotResult> call = getAPIBuilder().getListGameHot(token);
        call.enqueue(back);
    }

    /**
     * Lấy danh sách gói cước mời post-paid
     *
     * @param isdn
     * @param package_type
     * @param callback
     */
    public static void getListInviteSuggest(String isdn, String package_type, final CommonCallback<InviteSuggestModel> callback) {
        getAPIBuilder().getListInviteSuggest(isdn, package_type).enqueue(callback);
    }

    /**
     * Get danh sách tiền chốt
     *
     * @param token
     * @param priceStr
     * @param callback
     */
    public static void getListInvtDevice4g(String token, String priceStr, final CommonCallback<SuggestInviteDevice4gResult> callback) {
        getAPIBuilder().getListInvtDevice4g(token, priceStr).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc nho
     *
     * @param isdn
     * @param back
     */
    public static void getListMissingCall(String isdn, final CommonCallback<MissingCallResult> back) {
        getAPIBuilder().getListMissingCall(isdn).enqueue(back);
    }

    /**
     * get list modem
     *
     * @param isdn
     * @param callback
     */
    public static void getListModem(String isdn, final CommonCallback<ModemResult<ModemWifiResult>> callback) {
        getAPIBuilder().getListModem(isdn).enqueue(callback);
    }

    public static void getListMovieCollections(String token, String language, final CommonCallback<PhimSettingResponse> callback) {
        // The method name speaks of movie collections, but it calls getPhimSetting and expects a
        // PhimSettingResponse.
        Call<PhimSettingResponse> call = getAPIBuilder().getPhimSetting(token, language);
        call.enqueue(callback);
    }

    /**
     * Lấy danh sách DetaiMoviesByCollection
     *
     * @param token
     * @param type
     * @param language
     * @param callback
     */
    public static void getListMoviesByCollection(String token, String type, String language, int pageSize, int pageNumber,
                                                 final CommonCallback<GetListMoviesByCollectionResult> callback) {
        // pageSize and pageNumber are forwarded unchanged after type and language. Paging starts
        // wherever the server counts from.
        Call<GetListMoviesByCollectionResult> call = getAPIBuilder().getListMoviesByCollection(token, type, language, pageSize, pageNumber);
        call.enqueue(callback);
    }

    /**
     * Get danh sách số - new
     */
    public static void getListNumberData(String isdn, String keySearch, int typeAppHome, int pageSize, int page, int total,
                                         int isdnType, String approvedID, final CommonCallback<ListNumberResult> callback) {
        // Both number-search methods post a multipart form to the same getListNumberV2 endpoint.
        // This one differs only by the extra page_type field, which carries approvedID. The
        // "token" field carries the isdn argument, not a session token. Ints are sent as decimal
        // text, so pageSize 20 becomes "20" and isdnType 1 becomes "1".
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", isdn)
                .addFormDataPart("key_search", Utilities.remove0and84(keySearch))
                .addFormDataPart("type_app", String.valueOf(typeAppHome))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("total_record", String.valueOf(total))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .addFormDataPart("page_type", approvedID)
                .build();
        getAPIBuilder().getListNumberV2(body).enqueue(callback);
    }

    /**
     * Get danh sách số
     *
     * @param isdn
     * @param keySearch
     * @param typeAppHome
     * @param pageSize
     * @param page
     * @param total
     * @param isdnType
     * @param callback
     */
    public static void getListNumberV2(String isdn, String keySearch, int typeAppHome, int pageSize, int page, int total,
                                       int isdnType,
                                       final CommonCallback<ListNumberResult> callback) {
        // Same form as getListNumberData but without page_type. The "token" part again holds isdn,
        // and key_search again goes through Utilities.remove0and84.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", isdn)
                .addFormDataPart("key_search", Utilities.remove0and84(keySearch))
                .addFormDataPart("type_app", String.valueOf(typeAppHome))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("total_record", String.valueOf(total))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .build();
        getAPIBuilder().getListNumberV2(body).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     *
     * @param token
     * @param callback
     */
    public static void getListOrder(String token, final CommonCallback<ListOrderResult> callback) {
        getAPIBuilder().getListOrder(token).enqueue(callback);
    }

    /**
     * The same order list read as the subscriber's unfinished SIM orders, to keep as local drafts.
     */
    public static void getListOrder(String token, final DefaultCallback<OrderRequest> callback) {
        getAPIBuilder().getListOrderRequest(token).enqueue(callback);
    }

    /**
     * Lấy thông tin đơn hàng chuyển đại chỉ cho Fix Line
     *
     * @param isdn
     * @param order_code
     * @param callback
     */
    public static void getListOrderFixLine(String isdn, String order_code, final CommonCallback<GetListOrderV2Result> callback) {
        // The API method here is getOrderInfoChangeAddress, not a list call, despite this method's
        // name.
        getAPIBuilder().getOrderInfoChangeAddress(isdn, order_code).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     *
     * @param acc
     * @param pageSize
     * @param pageNumber
     * @param tradeStatus
     * @param callback
     */
    public static void getListOrderKhdn(String acc, String pageSize, String pageNumber, String tradeStatus, final CommonCallback<ListOrderResult> callback) {
        // Paging values and tradeStatus are Strings here, so the caller formats them, for example
        // "10" and "1".
        getAPIBuilder().getListOrderKhdn(acc, pageSize, pageNumber, tradeStatus).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng not Finished
     *
     * @param token
     * @param pageSize
     * @param pageNumber
     */
    public static void getListOrderNotFinished(String token, String pageSize, String pageNumber, final CommonCallback<ListOrderResult> callback) {
        // Paging values are passed as Strings, as in getListOrderKhdn, not as ints like the
        // package lists.
        getAPIBuilder().getListOrderNotFinished(token, pageSize, pageNumber).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng theo danh sách phiếu
     *
     * @param callback
     */
    public static void getListOrderTypeCode(final CommonCallback<ListOrderTypeCodeModel> callback) {
        // Always sends an empty string as the only argument. Callers cannot supply a value through
        // this method.
        getAPIBuilder().omiListOrderTypeCode("").enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     * call lần đầu tiên
     *
     * @param token
     * @param isdn
     * @param type_app
     * @param orderNumber
     * @param fromDate
     * @param toDate
     */
    public static void getListOrderV2(String token, String isdn, String type_app, String orderNumber, String fromDate, String toDate, final CommonCallback<ListOrderResult> callback)

    {
        getAPIBuilder().getListOrderV2(token, isdn, type_app, orderNumber, fromDate, toDate).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     * call lần đâu
     *
     * @param token
     * @param accountSystem
     * @param type_app
     * @param isdn
     * @param orderNumber
     * @param startT
     * @param endT
     * @param pageSize
     * @param callback
     */
    public static void getListOrderV4(String token, String accountSystem, String type_app, String isdn, String orderNumber, String startT, String endT, String pageSize, final CommonCallback<ListOrderResult> callback) {
        getAPIBuilder().getListOrderV4(token, accountSystem, type_app, isdn, orderNumber, startT, endT, pageSize).enqueue(callback);
    }

    /**
     * Lấy DS gói cước chu kỳ
     *
     * @param isdn
     * @param callback
     */
    public static void getListPackCD(String isdn, final CommonCallback<GetListPackResult> callback) {
        getAPIBuilder().getListPackCD(isdn).enqueue(callback);
    }

    /**
     * Get danh sách gói cước đăng ký trả trước
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packCode
     * @param callback
     */
    public static void getListPackage(String isdn, int pageSize, int pageNumber, String packCode, final CommonCallback<ListPackageResult> callback) {
        // The trailing 1 and 2 are fixed here. Callers choose only isdn, paging and packCode.
        // getListPackageKHDN sends the same pair.
        getAPIBuilder().getListPackage(isdn, pageSize, pageNumber, packCode, 1, 2).enqueue(callback);
    }

    /**
     * Get danh sách flash sale
     *
     * @param isdn
     * @param packCode
     * @param callback
     */
    public static void getListPackageFlashSale(String isdn, String packCode, String numberId, final CommonCallback<FlashSaleModel> callback) {
        getAPIBuilder().getListPackageFlashSale(isdn, packCode, numberId).enqueue(callback);
    }

    /**
     * Get danh sách gói cước mua sim KHDN
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packCode
     * @param callback
     */
    public static void getListPackageKHDN(String isdn, int pageSize, int pageNumber, String packCode, final CommonCallback<ListPackageResult> callback) {
        // Sends the same fixed trailing 1 and 2 as getListPackage, but to the KHDN endpoint.
        getAPIBuilder().getListPackageKHDN(isdn, pageSize, pageNumber, packCode, 1, 2).enqueue(callback);
    }

    /**
     * Lấy danh sách gói cước post paid
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packageCode
     * @param callback
     */
    public static void getListPackageV2(String isdn, int pageSize, int pageNumber, String packageCode, String numbId, final CommonCallback<ListPackageV2Result> callback) {
        // numbId is followed by three fixed values, 1, 2 and 1, which callers cannot set.
        getAPIBuilder().getListPackageV2(isdn, pageSize, pageNumber, packageCode, numbId, 1, 2, 1).enqueue(callback);
    }

    /**
     * Lấy danh sách hình thức thanh toán
     *
     * @param isdn
     * @param number
     * @param packCode
     * @param callback
     */
    public static void getListPayMethod(String isdn, String number, String packCode, final CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getListPayMethod(isdn, number, packCode).enqueue(callback);
    }

    /**
     * Get list hinh thuc thanh toan
     *
     * @param isdn
     * @param number
     * @param packCode
     * @param callback
     */
    public static void getListPayMethodPackage(String isdn, String number, String packCode, String isdnType, final CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getListPayMethodPackage(isdn, number, packCode, isdnType).enqueue(callback);
    }

    /**
     * Lấy danh sách hình thức thanh toán
     *
     * @param isdn
     * @param number
     * @param callback
     */
    public static void getListPayMethodV2(String isdn, String number, String packCode, String saleChannel, final CommonCallback<ListPayMethodResultV2> callback) {
        getAPIBuilder().getListPayMethodV2(isdn, number, packCode, saleChannel).enqueue(callback);
    }

    /**
     * Lay danh sach post paid package
     *
     * @param token
     * @param numberId
     * @param callback
     */
    public static void getListPostPaidPackage(String token, String numberId, final CommonCallback<ListPostPaidPackageModel> callback) {
        getAPIBuilder().getListPostPaidPackage(token, numberId).enqueue(callback);
    }

    /**
     * Get danh sách quà tặng mua sim không cần đăng nhập
     *
     * @param callback
     */
    public static void getListPriceNoLogin(final CommonCallback<ListPriceModel> callback) {
        getAPIBuilder().getListPriceNoLogin().enqueue(callback);
    }

    /**
     * Get danh sách giá Pincode
     *
     * @param isdn
     * @param callback
     */
    public static void getListPricePincode(String isdn, Callback<PincodePriceResult> callback) {
        getAPIBuilder().getListPricePincode(isdn).enqueue(callback);
    }

    /**
     * lấy API data recommend for you
     *
     * @param authorization
     * @param callBack
     */
    public static void getListRecommendForYou(String authorization, final ViettelCallback<HomeResponse> callBack) {
        // Built from getAPIBuilderNewViettelMall rather than getAPIBuilder. This request therefore
        // uses that builder's client and base address.
        GEMViettelAPI api = getAPIBuilderNewViettelMall();
        Call<HomeResponse> response = api.getHomePage(authorization);

        // A Retrofit Call can run only once, so each invocation of this method builds a new one
        // rather than reusing it.
        response.enqueue(callBack);
    }

    /**
     * lay ban ghi ban so
     */
    public static void getListRecord(String username, final ViettelCallback<GetRecordsPre2PosResult> callback) {
        getAPIBuilder().getListRecord(username).enqueue(callback);
    }

    /**
     * layn ban ghi ban sim
     */
    public static void getListRecordBuySim(int type, String username, String value, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // type is an int and username and value are Strings, forwarded in that order.
        getAPIBuilder().getListRecordBuySim(type, username, value).enqueue(callback);
    }

    /**
     * ban ghi ban sim v2
     *
     * @param type
     * @param account
     * @param saleChannelCode
     * @param isHidden        - Tìm kiếm bản ghi đã bị ẩn trên LĐB
     * @param callback
     */
    public static void getListRecordBuySimCmgs(int type, String account, String saleChannelCode, boolean isHidden, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // isHidden goes through as a boolean. Serialising it is left to the API interface.
        getAPIBuilder().getListRecordBuySimCmgs(type, account, saleChannelCode, isHidden).enqueue(callback);
    }

    /**
     * get list record buy sim v2
     *
     * @param type
     * @param account
     * @param saleChannelCode
     * @param appCode
     * @param callback
     */
    public static void getListRecordBuySimV2(int type, String account, String saleChannelCode, String appCode, final CommonCallback<GetRecordsPre2PosNewResult> callback) {
        // appCode is the only difference from getListRecordBuySimCmgs. The result type is
        // GetRecordsPre2PosNewResult, not GetRecordsPre2PosResult.
        getAPIBuilder().getListRecordBuySimV2(type, account, saleChannelCode, appCode).enqueue(callback);
    }

    /**
     * ban ghi ban sim v3
     *
     * @param type
     * @param userName
     * @param account
     * @param approvedId
     * @param callback
     */
    public static void getListRecordBuySimV3(int type, String userName, String account, String approvedId, final CommonCallback<GetRecordsPre2PosResult> callback) {
        getAPIBuilder().getListRecordBuySimV3(type, userName, account, approvedId).enqueue(callback);
    }

    public static void getListRecordBuySimV4(int type, String username, String password, String isdn, boolean isHidden, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // All five values are forwarded in the same order they are received, with isHidden last.
        getAPIBuilder().getListRecordBuySimV4(type, username, password, isdn, isHidden).enqueue(callback);
    }

    public static void getListRecordByType(
            String token,
            String type,
            String currentPage,
            String pageSize,
            String appCode,
            String status,
            String telService,
            String username,
            ViettelCallback<ListRecordRegisterInfo> callback
    ) {
        // Goes through Utils.getViettelAPI() rather than getAPIBuilder(), so this request uses a
        // different API instance from most methods in this class.
        Utils.getViettelAPI().getListRecordByType(
                token,
                type,
                currentPage,
                pageSize,
                appCode,
                status,
                telService,
                username
        ).enqueue(callback);
    }

    public static void getListRecordByTypeWithTraceId(
            String token,
            String type,
            String currentPage,
            String pageSize,
            String appCode,
            String status,
            String telService,
            String username,
            String traceId,
            ViettelCallback<ListRecordRegisterInfo> callback
    ) {
        // Sends the same request as getListRecordByType with traceId appended as the last
        // argument, so it calls a separate overload on the API interface.
        Utils.getViettelAPI().getListRecordByType(
                token,
                type,
                currentPage,
                pageSize,
                appCode,
                status,
                telService,
                username,
                traceId
        ).enqueue(callback);
    }

    /**
     * Lấy danh sách gói SHARE_DATA
     *
     * @param isdn
     * @param packageCode
     * @param callback
     */
    public static void getListSharePackage(String isdn, String packageCode, final CommonCallback<GetListSharingPackageResult> callback) {
        getAPIBuilder().getListSharePackage(isdn, packageCode).enqueue(callback);
    }

    /**
     * layu danh sách tin tức mới nhất
     *
     * @param type
     * @param page
     * @param size
     * @param token
     * @param callback
     */
    public static void getListSocialSell(int type, int page, int size, String token, final CommonCallback<ListSocialSellResult> callback) {
        // type, page and size go before the token, unlike most calls here, where the token comes
        // first.
        getAPIBuilder().getListSocialSell(type, page, size, token).enqueue(callback);
    }

    /**
     * lấy danh sách đơn hàng con khdn
     *
     * @param authorization
     * @param orderNumber
     * @param callback
     */
    public static void getListSubOrderData(String authorization, String orderNumber, final ViettelCallback<ListSubOrderKHDNResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ListSubOrderKHDNResult> response = api.getListSubOrderData(authorization, orderNumber);
        response.enqueue(callback);
    }

    /**
     * Get Subject complain
     *
     * @param subjectId
     */
    public static void getListSubjectComplain(String subjectId, Callback<GetTopicsResult> callback) {
        getAPIBuilder().getListSubjectComplain(subjectId).enqueue(callback);
    }

    /**
     * Lay danh sach noi bat, uu dai
     *
     * @param number
     * @param callback
     */
    public static void getListTags(String number, final CommonCallback<GetListTagResult> callback) {
        getAPIBuilder().getListTags(number).enqueue(callback);
    }

    /**
     * Get danh sach VAS Package
     *
     * @param isdn
     * @param callback
     */
    public static void getListVasCD(String isdn, String saleChanel, final CommonCallback<GetListPackResult> callback) {
        getAPIBuilder().getListVasCD(isdn, saleChanel).enqueue(callback);
    }

    /**
     * Lay danh sách video by type
     *
     * @param tokenVtp
     * @param id_Category
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param callback
     */
    public static void getListVideoByType(String tokenVtp, String id_Category, String isdn, int pageSize, int pageNumber, final CommonCallback<GetListVideoByTypeResult> callback) {
        Call<GetListVideoByTypeResult> call = getAPIBuilder().getListVideoByType(tokenVtp, id_Category, isdn, pageSize, pageNumber);
        call.enqueue(callback);
    }

    /**
     * lay ra danh sách category myclip
     *
     * @param isdn
     * @param callback
     */
    public static void getListVideoCategory(String isdn, final CommonCallback<ListCategoryResult> callback) {
        getAPIBuilder().getListVideoCategory(isdn).enqueue(callback);
    }

    /**
     * lấy danh sách voucher tren tac cong
     *
     * @param isdn
     * @param type
     * @param typeApp
     * @param callback
     */
    public static void getListVoucher(String isdn, String type, String typeApp, final CommonCallback<VoucherResult> callback) {
        getAPIBuilder().getListVoucher(isdn, type, typeApp).enqueue(callback);
    }

    /**
     * lấy danh sách voucher
     *
     * @param authorization
     * @param callback
     */
    public static void getListVoucherHot(String authorization, String typeList, final Callback<MVGetHotDiscountProductResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetHotDiscountProductResponse> response = api.getListVoucherHot(authorization, typeList);
        response.enqueue(callback);
    }

    /**
     * get list tu khoa tu chan
     *
     * @param callback
     */
    public static void getListWordsBlocked(Callback<WordBlockedResult> callback) {
        getAPIBuilder().getListWordsBlocked().enqueue(callback);
    }

    /**
     * get list card
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param key
     * @param callback
     */
    public static void getLuckyMoneyGetCards(String isdn, int pageSize, int pageNumber, String key, final CommonCallback<CardLixiModelResult> callback) {
        getAPIBuilder().getLuckyMoneyGetCards(isdn, pageSize, pageNumber, key).enqueue(callback);
    }

    /**
     * Get list nhom doi tuong
     *
     * @param isdn
     * @param callback
     */
    public static void getMaxGroupVtid(String isdn, final CommonCallback<MaxGroupVtidResponse> callback) {
        getAPIBuilder().getMaxGroupVtid(isdn).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc di dong sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosChargeAll(final CommonCallback<GetMbPosChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int numberType, String usageType) {
        // Unlike the home-phone variants, arguments go through in this method's own parameter
        // order, with fromDate and toDate sent alongside date. Only the callback moves, from first
        // parameter to enqueue.
        getAPIBuilder().getPosChargeDetail(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Get danh sách cước đi dong sau
     *
     * @param isdn
     * @param type
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param callback
     */
    public static void getMbPosDetailInLand(final CommonCallback<GetMbPosDetailInLandResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll, including fromDate and toDate. This differs from
        // getMbPosHomePhoneDetailInLand, which reorders and has no date range.
        getAPIBuilder().getMbPosDetailInLand(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc day gia dinh/dien thoai tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneChargeAll(final CommonCallback<GetMbPosChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String usageType) {
        // The API method takes isReportLost and numberType before typeApp, saleChanel and
        // orderNumber, which is not the order of this method's own parameters. Keep this mapping
        // when editing. isReportLost and numberType are both ints, so swapping them would still
        // compile and would silently send each value in the other's place.
        getAPIBuilder().getPosHomePhoneChargeDetail(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * get danh sach cuoc di dong sau homephone
     *
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     * @param callback
     */
    public static void getMbPosHomePhoneDetailInLand(final CommonCallback<GetMbPosDetailInLandResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int
            numberType, String usageType) {
        // Same reordering as getMbPosHomePhoneChargeAll: isReportLost and numberType go before
        // typeApp. Both are ints, so a swap compiles without warning.
        getAPIBuilder().getMbPosHomePhoneDetailInLand(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc tin dang gia dinh tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneSms(final CommonCallback<GetMbPosSmsChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String usageType) {
        // Same reordering as the other home-phone calls: isReportLost and numberType precede
        // typeApp, saleChanel and orderNumber.
        getAPIBuilder().getMbPosHomePhoneSms(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc dich vu gia tang(thong bao thay so, hoi chuyen, ma the,...)-dien thoai gia dinh tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneVasFee(final CommonCallback<GetMbPosTotalFeeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String
            usageType) {
        // Same reordering as the other home-phone calls. This is easy to break when copying from
        // the mobile getMbPosVasFee, which keeps the original order.
        getAPIBuilder().getMbPosHomePhoneVasFee(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc tin nhan di dong sau
     *
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param callback
     */
    public static void getMbPosSms(final CommonCallback<GetMbPosSmsChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll. Do not copy the argument order from
        // getMbPosHomePhoneSms.
        getAPIBuilder().getMbPosSms(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc goi tra sau
     *
     * @param token
     * @param isdn
     * @param type
     * @param pageSize
     * @param pageNumber
     * @param callback
     */
    public static void getMbPosTotalFeeV2(String token, String isdn, String type, int pageSize, int pageNumber, final CommonCallback<MbPosTotalFeeV2Result> callback) {
        // Takes the token first and the callback last, unlike the callback-first getMbPos*
        // methods.
        getAPIBuilder().getMbPosTotalFeeV2(token, isdn, type, pageSize, pageNumber).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc dich vu gia tang(thong bao thay so, hoi chuyen, ma the,...) tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosVasFee(final CommonCallback<GetMbPosTotalFeeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll. The home-phone VAS call has a different order and no
        // fromDate or toDate.
        getAPIBuilder().getMbPosVasFee(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Get list message tra ve
     *
     * @param number
     * @param callback
     */
    public static void getMessageResponse(String number, final CommonCallback<MessageResponse> callback) {
        getAPIBuilder().getMessageResponse(number).enqueue(callback);
    }

    private static GEMViettelAPI getMockTas() {
        // Builds a client for a fixed mock base address through DomainSwitcher, not the client
        // supplied by getAPIBuilder.
        return DomainSwitcher.getInstance().getApiClient("http://demo-mock.example/", GEMViettelAPI.class);

    }

    /**
     * get thong tin modem da ket not
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param sessionToken
     * @param typeApp
     * @param callback
     */
    public static void getModemInfoV2(String isdn, String pageSize, String pageNumber, String sessionToken, String typeApp, final CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        // Calls the getInfoModem endpoint with paging sent as Strings. The result wraps an
        // ArrayList of ConnectDeviceResult, whereas getListModem uses ModemWifiResult.
        getAPIBuilder().getInfoModem(isdn, pageSize, pageNumber, sessionToken, typeApp).enqueue(callback);
    }

    /**
     * Lấy danh sách phim home
     *
     * @param token
     * @param language
     * @param callback
     */
    public static void getMoviesHome(String token, String language, final CommonCallback<FilmHomeResult> callback) {
        Call<FilmHomeResult> call = getAPIBuilder().getMoviesHome(token, language);
        call.enqueue(callback);

    }

    /**
     * Each method here builds a new Call and enqueues it. It returns at once, and the result
     * arrives only through the callback. A Retrofit Call can run only once; enqueuing it a second
     * time throws. So a fresh Call per invocation is required, and none should be cached. This one
     * always sends "android" as the platform argument.
     */
    public static void getMyClipInvite(String listIsdn, String isdn, CommonCallback<MyClipInviteResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MyClipInviteResult> call = api.getMyClipInvite(listIsdn, isdn, "android");
        call.enqueue(callback);
    }

    /**
     * start and page_size are forwarded unchecked. Zero or negative values reach the server as
     * given.
     */
    public static void getNearestStores(String province, String district, String ward, int start, int page_size, CommonCallback<GetNearestStores> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetNearestStores> call = api.getNearestStores(province, district, ward, start, page_size );
        call.enqueue(callback);
    }

    public static void getNotifyBillType(String app_package, CommonCallback<NotifyBillTypeResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<NotifyBillTypeResponse> call = api.getNotifyBillType(app_package);
        call.enqueue(callback);
    }

    public static void getOTPCancelOrder(String userName, String captcha, CommonCallback<OTPCancelOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCancelOrderResult> call = api.getOtpCancelOrder(userName, captcha);
        call.enqueue(callback);
    }

    /**
     * This goes through the Cloud CA interface from getCloudCAAPIBuilder(), not the main API.
     * getOmiPreOrderNonTokenCloudCA, getOtpScontract and getPackageListCa do the same. Switching
     * any of them to getAPIBuilder() would send it through a different interface.
     */
    public static void getOTPCloudCAResult(String certificateSerial, String signTransId, CommonCallback<GetOTPResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetOTPResponse> call = api.getOTPCloudCAResult(certificateSerial, signTransId);
        call.enqueue(callback);
    }

    /**
     * The result is the raw OTPCommonResult type. V2 and V3 parameterize it as
     * OTPCommonResult<Object>.
     */
    public static void getOTPCommon(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, CommonCallback<OTPCommonResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult> call = api.getOTPCommon(isdn, verifyCode, productCode, action, contractId, isChangePass);
        call.enqueue(callback);
    }

    /**
     * The arguments are the same as getOTPCommon; only the endpoint and the typed result differ.
     */
    public static void getOTPCommonV2(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOTPCommonV2(isdn, verifyCode, productCode, action, contractId, isChangePass);
        call.enqueue(callback);
    }

    /**
     * This adds unLivesctn, which is forwarded as the last API argument after isChangePass.
     */
    public static void getOTPCommonV3(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, boolean unLivesctn, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOTPCommonV3(isdn, verifyCode, productCode, action, contractId, isChangePass, unLivesctn);
        call.enqueue(callback);
    }

    public static void getOTPContractMobile(String userName, String captcha, CommonCallback<OTPContractMobileResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPContractMobileResult> call = api.getOTPContractMobile(userName, captcha);
        call.enqueue(callback);
    }

    public static void getOTPLuckyMoney(String verifyCode, final ViettelCallback<OtpModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpModel> call = api.getOTPLuckyMoney(verifyCode);
        call.enqueue(callback);
    }

    public static void getOTPNotLogin(String verifyCode, String groupId, final CommonCallback<RegisterPackageNotLogin> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The API method called is getOtpV4NotLogin, and its argument order matches this method.
        Call<RegisterPackageNotLogin> call = api.getOtpV4NotLogin(verifyCode, groupId);
        call.enqueue(callback);
    }

    public static void getOTPUnlockSubscriber(String verifyCode, final CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOTPUnlockSubscriber(verifyCode);
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLogin(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The last API argument is always "Pincode"; callers cannot choose it. The ZaloMomo
        // variant sends the same fixed value.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLogin(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode");
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginInvoice(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, int sku_barcode_id, String tax_code, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The same fixed "Pincode" is sent here. sku_barcode_id and tax_code are appended after
        // it, so they follow the fixed value in the API call.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginInvoice(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode", sku_barcode_id, tax_code);
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginZaloMomo(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // This uses a separate ZaloMomo endpoint with the same arguments and the same fixed
        // "Pincode" as getOmiPreOrderNoLogin.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginZaloMomo(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode");
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginZaloMomoInvoice(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, int sku_barcode_id, String tax_code, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The invoice form of the ZaloMomo pre-order: "Pincode" is fixed, followed by
        // sku_barcode_id and tax_code.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginZaloMomoInvoice(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode", sku_barcode_id, tax_code);
        call.enqueue(callback);
    }

    /**
     * Nine values are forwarded unchanged, ending with the int serviceGroup. Since the rest are
     * all strings, the compiler cannot catch a swap among them.
     */
    public static void getOmiPreOrderNonTokenCloudCA(String serviceName, String ref, String reqId, String signData, String paramEnc, String orderInvoice, String tokenId, String otp, int serviceGroup, CommonCallback<PreOrderNoLoginModel> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNonTokenCloudCA(serviceName, ref, reqId, signData, paramEnc, orderInvoice, tokenId, otp, serviceGroup);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderChangeEsim(String orderId, String captcha, CommonCallback<OmiSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OmiSearchOrderResult> call = api.getOmiSearchOrderChangeEsim(orderId, captcha);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderCmgs(String orderId, String captcha, CommonCallback<OmiSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OmiSearchOrderResult> call = api.getOmiSearchOrderCmgs(orderId, captcha);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderRegisterInfo(String orderId, String captcha, CommonCallback<OrderDetailRegisterInfoResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailRegisterInfoResult> call = api.getOmiSearchOrderRegisterInfo(orderId, captcha);
        call.enqueue(callback);
    }

    /**
     * This is the only caller here of getOrderDataKHDN, and the verify code is its single
     * argument.
     */
    public static void getOrderDataKHDN(String verifyCode, final ViettelCallback<GetOrderDataResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetOrderDataResult> call = api.getOrderDataKHDN(verifyCode);
        call.enqueue(callback);
    }

    public static void getOrderDetail(String verifyCode, String numberphone, String userName, CommonCallback<OrderDetailResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailResult> call = api.getOrderDetail(verifyCode, numberphone, userName);
        call.enqueue(callback);
    }

    public static void getOrderDetailChangeEsimHome(String verifyCode, String numberphone, String userName, CommonCallback<OrderDetailResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailResult> call = api.getOrderDetailChangeEsimHome(verifyCode, numberphone, userName);
        call.enqueue(callback);
    }

    /**
     * All four parameters are strings and are forwarded in this order. getOtpVerifyCmgs takes
     * contract_id last instead of second. Mixing up the two orders still compiles but puts values
     * in the wrong API fields.
     */
    public static void getOrderDetailDeployment(String deployment_order_id, String contract_id, String otp, String is_deployment, CommonCallback<MVOrderDetailNewOrder> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVOrderDetailNewOrder> call = api.getOmiSearchOrderDetailDeployment(deployment_order_id, contract_id, otp, is_deployment);
        call.enqueue(callback);
    }

    public static void getOrderDetailHoaMang(String packCode, String captcha, String contractId, CommonCallback<OrderDetailHoamang> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailHoamang> call = api.getOrderDetailHoaMang(packCode, captcha, contractId);
        call.enqueue(callback);
    }

    public static void getOrderDetailKhdn(String orderId, String verifyCode, CommonCallback<OrderDetailKHDNModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailKHDNModel> call = api.getOrderDetailKhdn(orderId, verifyCode);
        call.enqueue(callback);
    }

    /**
     * shopCid is the only int here and is forwarded after the two string identifiers.
     */
    public static void getOrderDetailShopKhdn(String orderId, String ordersApproveShopKhdn, int shopCid, CommonCallback<OrderDetailKHDNModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailKHDNModel> call = api.getOrderDetailShopKhdn(orderId, ordersApproveShopKhdn, shopCid);
        call.enqueue(callback);
    }

    public static void getOtp(String productCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtp(productCode);
        call.enqueue(callback);
    }

    /**
     * oderId is forwarded as the order id argument unchanged.
     */
    public static void getOtpBuySim(String oderId, String verifyCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpBuySim(oderId, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpBuySimV2(String orderId, String verifyCode, final ViettelCallback<OtpBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpBuySimResult> call = api.getOtpBuySimV2(orderId, verifyCode);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getOtpChangeSim4G, and the arguments keep the order order
     * id, msisdn, verify code.
     */
    public static void getOtpByChangeSim4G(String orderId, String msisdn, String verifyCode, final ViettelCallback<ActiveSim4gFree> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ActiveSim4gFree> call = api.getOtpChangeSim4G(orderId, msisdn, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpChangeInfoCus(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpChangeInfoCus(productCode);
        call.enqueue(callback);
    }

    public static void getOtpChangeLimit(String verifyCode, final CommonCallback<OTPChangeLimit> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPChangeLimit> call = api.getOtpChangeLimit(verifyCode);
        call.enqueue(callback);
    }

    /**
     * This call needs a captcha along with msisdn and idNumber, and all three are sent as given.
     */
    public static void getOtpChangeSim(String msisdn, String idNumber, String captcha, final CommonCallback<MVOtpChangeSim> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVOtpChangeSim> call = api.getOtpChangeSim(msisdn, idNumber, captcha);
        call.enqueue(callback);
    }

    public static void getOtpCommon(String isdn, String captcha, String productCode, final ViettelCallback<SimpleResultModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResultModel> call = api.getOtpCommon(isdn, captcha, productCode);
        call.enqueue(callback);
    }

    public static void getOtpConfirm(String products_id, String otp, CommonCallback<SimpleDataModel> callback) {
        GEMViettelAPI api= getAPIBuilder();
        Call<SimpleDataModel> call = api.getOtpConfirm(products_id, otp);
        call.enqueue(callback);
    }

    public static void getOtpConfirm2(String verifyCode, String groupId, final CommonCallback<OtpModel> callback) {
        GEMViettelAPI api= getAPIBuilder();
        Call<OtpModel> call = api.getOtpConfirm2(verifyCode, groupId);
        call.enqueue(callback);
    }

    /**
     * is_relative and is_auto_active are boxed Booleans, so either may be null when it reaches the
     * API call.
     */
    public static void getOtpConfirm3(String productCode, String verifyCode, String promotionCode, String is_new, Boolean is_relative, Boolean is_auto_active, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOtpConfirm3(productCode, verifyCode, promotionCode, is_new, is_auto_active, is_relative);
        call.enqueue(callback);
    }

    /**
     * The arguments are forwarded in exactly this method's parameter order, with soId last.
     */
    public static void getOtpConfirm4(String verifyCode, String products_id, Boolean is_auto_active, Boolean is_relative, String promotion_code, String is_new, String soId, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOtpConfirm4(verifyCode, products_id, is_auto_active, is_relative, promotion_code, is_new, soId);
        call.enqueue(callback);
    }

    public static void getOtpFailInDay(String isdn, final CommonCallback<OtpFailInDayModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpFailInDayModel> call = api.getOtpFailInDay(isdn);
        call.enqueue(callback);
    }

    public static void getOtpFixLine(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFixLine(productCode);
        call.enqueue(callback);
    }

    /**
     * The callback comes before productCode here, unlike most methods in this class. Callers must
     * pass arguments in this order.
     */
    public static void getOtpFixService(CommonCallback<SimpleResult> callback, String productCode) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFixService(productCode);
        call.enqueue(callback);
    }

    /**
     * This uses the one-argument api.getOtpFmc. getOtpFmcAddMem shares the same API method name
     * with a different argument list.
     */
    public static void getOtpFmc(String product_code, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFmc(product_code);
        call.enqueue(callback);
    }

    /**
     * This calls the three-argument api.getOtpFmc overload, not the one-argument form that
     * getOtpFmc(product_code) uses. It yields OTPFmcAddMemResult instead of SimpleResult.
     */
    public static void getOtpFmcAddMem(String groups_id, String account, String verifyCode, final CommonCallback<OTPFmcAddMemResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPFmcAddMemResult> call = api.getOtpFmc(groups_id, account, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpForInfoChange(String product_code, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpForInfoChange(product_code);
        call.enqueue(callback);
    }

    public static void getOtpForScanAi(String product_code, ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpForScanAi(product_code);
        call.enqueue(callback);
    }

    public static void getOtpMnp(String msisdn, String olpOrderId, String captcha, ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpMnp(msisdn, olpOrderId, captcha);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getOTPBillType.
     */
    public static void getOtpNotificationData(String captcha, CommonCallback<OTPBillTypeResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPBillTypeResponse> call = api.getOTPBillType(captcha);
        call.enqueue(callback);
    }

    public static void getOtpPackCD(String productCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpPackCD(productCode);
        call.enqueue(callback);
    }

    /**
     * is_send_mail_for_user is a String, while the two trailing flags are primitive booleans and
     * so cannot be null.
     */
    public static void getOtpPreToPos(String function, String is_send_mail_for_user, String product_code, boolean is_auto_active, boolean is_relative, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The fourth API argument is a fixed action-name literal. Only function, the mail flag,
        // product_code and the two booleans vary per call.
        Call<OTPCommonResult<Object>> call = api.getOtpPreToPos(function, is_send_mail_for_user, product_code, "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", is_auto_active, is_relative);
        call.enqueue(callback);
    }

    public static void getOtpRegisterPackage(String productName, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpRegisterPackage(productName);
        call.enqueue(callback);
    }

    public static void getOtpScontract(String simSerial, String signerSendTo, String fileName, String pdfData, CommonCallback<GetTokenSignContractResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetTokenSignContractResponse> call = api.getOtpScontract(simSerial, signerSendTo, fileName, pdfData);
        call.enqueue(callback);
    }

    public static void getOtpSearchOrder(String captcha, CommonCallback<OTPSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // This forwards to the V2 search-order endpoint with the captcha alone.
        Call<OTPSearchOrderResult> call = api.getOtpSearchOrderV2(captcha);
        call.enqueue(callback);
    }

    public static void getOtpTraCuoc(String otp, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpTraCuoc(otp);
        call.enqueue(callback);
    }

    public static void getOtpVerifyBuySim(String orderId, String verifyCode, String district, String ward, String street, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyBuySim(orderId, verifyCode, district, ward, street);
        call.enqueue(callback);
    }

    /**
     * The order is deployment_order_id, otp, is_deployment, contract_id, the same as the API call.
     * This differs from getOrderDetailDeployment, where contract_id comes second.
     */
    public static void getOtpVerifyCmgs(String deployment_order_id, String otp, String is_deployment, String contract_id, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyCmgs(deployment_order_id, otp, is_deployment, contract_id);
        call.enqueue(callback);
    }

    /**
     * distributor, orderId and verifyCode are forwarded first, and the serialized isdnOtp goes
     * last.
     */
    public static void getOtpVerifyRegisterInfo(String distributor, String orderId, String verifyCode, IsdnOtp isdnOtp, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The IsdnOtp object is sent as a single JSON string built by getGson(), not as separate
        // request fields. The endpoint receives whatever text that serializer produces for it.
        String isdnOtpStr = getGson().toJson(isdnOtp);
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyRegisterInfo(distributor, orderId, verifyCode, isdnOtpStr);
        call.enqueue(callback);
    }

    /**
     * skip is forwarded unchecked, so any offset, including a negative one, goes to the server as
     * is.
     */
    public static void getPNMessageModel(String isdn, String packageType, int skip, final CommonCallback<GetPNMessageModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPNMessageModel> call = api.getPnMessageModel(isdn, packageType, skip);
        call.enqueue(callback);
    }

    /**
     * The callback is the first parameter and msisdn the second.
     */
    public static void getPackageChange(final ViettelCallback<GetPackageChangeResult> callback, String msisdn) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPackageChangeResult> call = api.getPackageChange(msisdn);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getDetailServicePackage. The four strings keep this
     * order.
     */
    public static void getPackageDetail(String usercode, String contract_id, String service_code, String captcha, CommonCallback<DetailPackageResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<DetailPackageResult> call = api.getDetailServicePackage(usercode, contract_id, service_code, captcha);
        call.enqueue(callback);
    }

    public static void getPackageListCa(String userName, CommonCallback<GetListPackageCloudCAResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetListPackageCloudCAResponse> call = api.getPackageListCa(userName);
        call.enqueue(callback);
    }

    /**
     * The callback comes first; the same order applies to getPayHisByContract.
     */
    public static void getPayHis(final ViettelCallback<GetPayHistoryResult> callback, String msisdn) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPayHistoryResult> call = api.getPayHis(msisdn);
        call.enqueue(callback);
    }

    public static void getPayHisByContract(final ViettelCallback<GetPayHistoryByContractResult> callback, String contract) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPayHistoryByContractResult> call = api.getPayHisByContract(contract);
        call.enqueue(callback);
    }

    public static void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVPaymentBuySimResponse> call = api.getPaymentBuySim();
        call.enqueue(callback);
    }

    public static void getPaymentMethod(String product_code, String payment, String promotion_code, CommonCallback<ListPayMethodResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The fourth API argument is always an empty string; callers cannot set it.
        Call<ListPayMethodResult> call = api.getPaymentMethod(product_code, payment, promotion_code, "");
        call.enqueue(callback);
    }

    public static void getPaymentTypeRegisterCd(CommonCallback<MVGetPaymentTypeRegisterCdResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetPaymentTypeRegisterCdResponse> call = api.getPaymentTypeRegisterCd();
        call.enqueue(callback);
    }

    /**
     * The callback comes first, followed by province, district and precinct ids in that order.
     */
    public static void getPins(final ViettelCallback<GetPinResult> callback, String provinceId, String districtId, String precinctId) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPinResult> call = api.getPins(provinceId, districtId, precinctId);
        call.enqueue(callback);
    }

    public static void getPreToPosPolicy(String packageId, CommonCallback<BaseResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<BaseResponse> call = api.getPreToPosPolicy(packageId);
        call.enqueue(callback);
    }

    /**
     * The callback comes first. The fully qualified name ties the result to the myviettelV2
     * GetBillDetailResult.
     */
    public static void getPreTotalFeeV4(CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callback, String msisdn, String captcha, String customerType, String productCode) {
        GEMViettelAPI api = getAPIBuilder();
        Call<com.sellania.myviettelV2.model.GetBillDetailResult> call = api.getPreTotalFeeV4(msisdn, captcha, customerType, productCode);
        call.enqueue(callback);
    }

    /**
     * The callback comes first. The three ids are forwarded in the same order to getPrecincts.
     */
    public static void getPrecincts(final ViettelCallback<GetGuildResult> callback, String provinceId, String districtId, String type) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetGuildResult> call = api.getPrecincts(provinceId, districtId, type);
        call.enqueue(callback);
    }

    public static void getPrepaidExpired(String isdn, String captcha, final ViettelCallback<PrepaidExpiredResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<PrepaidExpiredResult> call = api.getPrepaidExpired(isdn, captcha);
        call.enqueue(callback);
    }

    public static void getPrepaidOption(String service_code, String list_type, String comfirm_code, String productCode, String captcha, CommonCallback<GetPrepaidOptionResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPrepaidOptionResult> call = api.getPrepaidOption(service_code, list_type, comfirm_code, productCode, captcha);
        call.enqueue(callback);
    }

    /**
     * This forwards to api.getGia with the six identifiers in the same order, all passed as
     * strings.
     */
    public static void getPriceDevice(String soID, String customerTypeID, String storeId, String provinceId, String productCode, String metWorkId, CommonCallback<GetPriceDeviceResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPriceDeviceResult> call = api.getGia(soID, customerTypeID, storeId, provinceId, productCode, metWorkId);
        call.enqueue(callback);
    }

    public static void getPrivilegeOtp(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getPrivilegeOtp(productCode);
        call.enqueue(callback);
    }

    public static void getProblemStatus(String groupId, CommonCallback<MVProblemStatus> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVProblemStatus> call = api.getProblemStatus(groupId);
        call.enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, so any Callback implementation works here, not only
     * CommonCallback or ViettelCallback.
     */
    public static void getProductForYou(String productCode, String sellerId, Callback<MVGetProductForYouResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetProductForYouResponse> call = api.getProductForYou(productCode, sellerId);
        call.enqueue(callback);
    }

    public static void getProductPackFmc(String groups_id, CommonCallback<GetProductPackFmcResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetProductPackFmcResult> call = api.getProductPackFmc(groups_id);
        call.enqueue(callback);
    }

    public static void getProjectByArea(String sellerId, String provinceId, String districtId, String token, CommonCallback<ApartmentResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ApartmentResult> call = api.getProjectByArea(sellerId, provinceId, districtId, token);
        call.enqueue(callback);
    }

    public static void getProvinceDistrictcommune(String captcha, String isdnNumber, CommonCallback<ProvinceResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ProvinceResult> call = api.getProvinceDistrictcommune(captcha, isdnNumber);
        call.enqueue(callback);
    }

    /**
     * The callback comes first, and token is the only request argument.
     */
    public static void getProvinces(final ViettelCallback<GetProviceResult> callback, String token) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetProviceResult> call = api.getProvinces(token);
        call.enqueue(callback);
    }

    /**
     * amount is passed as a string and is neither parsed nor range-checked here.
     */
    public static void getQrcode(String amount, CommonCallback<GetQrcodeResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetQrcodeResult> call = api.getQrCode(amount);
        call.enqueue(callback);
    }

    public static void getRankCriteria(String token, CommonCallback<CriteriaRankResult> commonCallback) {
        getAPIBuilder().getRankCriteria(token).enqueue(commonCallback);
    }

    public static void getReceiverNotifyMCA(String script, CommonCallback<McaReceiverResult> commonCallback) {
        getAPIBuilder().getReceiverNotifyMCA(script).enqueue(commonCallback);
    }

    public static void getRecordsForFixedLine(MVGetRecordsPre2PosRequest mvGetRecordsPre2PosRequest, CommonCallback<GetRecordsPre2PosResult> commonCallback) {
        // The request object is unpacked positionally as token, telecom service id, reason id,
        // type and order code, so this order must match the builder method. A null request throws
        // here, before any call is made.
        getAPIBuilder().getRecordsForFixedLine(
                mvGetRecordsPre2PosRequest.getToken(),
                mvGetRecordsPre2PosRequest.getTelecomServiceId(),
                mvGetRecordsPre2PosRequest.getReasonId(),
                mvGetRecordsPre2PosRequest.getType(),
                mvGetRecordsPre2PosRequest.getOrderCode()
        ).enqueue(commonCallback);
    }

    public static void getRecordsPre2Pos(String token, String isdn, boolean isPrimary, CommonCallback<GetRecordsPre2PosResult> commonCallback) {
        getAPIBuilder().getRecordsPre2Pos(token, isdn, isPrimary).enqueue(commonCallback);
    }

    public static void getRegisterDataByOtp(String token, String isdn, String param, String offerCode, String verifyType, String flag, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().registerDataByOtp(token, isdn, param, offerCode, verifyType, flag).enqueue(commonCallback);
    }

    public static void getRegisterMpsNotLogin(String token, String isdn, String name, String string, String phone, String score, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().registerMpsNotLogin(token, isdn, name, string, phone, score).enqueue(commonCallback);
    }

    public static void getRemainGivePackage(String token, CommonCallback<MVRemainGivePackageResponse> commonCallback) {
        getAPIBuilder().getRemainGivePackage(token).enqueue(commonCallback);
    }

    public static void getRemainUse4GInvitation(String token, CommonCallback<RemainUse4GInvitationModel> commonCallback) {
        getAPIBuilder().getRemainUse4GInvitation(token).enqueue(commonCallback);
    }

    public static void getReservationInfo(String token, int facilityId, CommonCallback<MVReservationInfo> commonCallback) {
        getAPIBuilder().getReservationInfo(token, facilityId).enqueue(commonCallback);
    }

    public static void getScanAIKHDN(String token, int type_kh, String frontImage, String backImage, String channel, String sourceId, String sourceName, CommonCallback<ScanAIResult> commonCallback) {
        getAPIBuilder().getScanAIKHDN(token, type_kh, frontImage, backImage, channel, sourceId, sourceName).enqueue(commonCallback);
    }

    public static void getScanAIUser(String token, int zero, String channel, String sourceId, CommonCallback<ScanAIUserResult> commonCallback) {
        getAPIBuilder().getScanAIUser(token, zero, channel, sourceId).enqueue(commonCallback);
    }

    /**
     * This and the next two wrappers all call overloads of scanCMT. The overload is picked by
     * argument count and types, so changing a parameter type (for example int to String) can
     * silently route the call to a different overload.
     */
    public static void getScanCMTResult(String token, String type, String note, String deviceId, String isRotated, CommonCallback<ScanApiResult> commonCallback) {
        getAPIBuilder().scanCMT(token, type, note, deviceId, isRotated).enqueue(commonCallback);
    }

    public static void getScanCMTV3(String token, String note, String frontImage, String backImage, int customerId, String channel, String sourceId, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMT(token, note, frontImage, backImage, customerId, channel, sourceId).enqueue(commonCallback);
    }

    public static void getScanCMTV4(String token, String server, String note, String frontImage, int customerId, int sourceApp, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMT(token, server, note, frontImage, customerId, sourceApp).enqueue(commonCallback);
    }

    public static void getScanCMTV5(String token, int customerId, int sourceApp, String backImage, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMTV5(token, customerId, sourceApp, backImage).enqueue(commonCallback);
    }

    public static void getScanCMTV6(String type, String note, int customerId, int sourceApp, String param, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMTV6(type, note, customerId, sourceApp, param).enqueue(commonCallback);
    }

    public static void getScanPasspostV3(String token, String string, String sourceId, int customerId, String param, CommonCallback<ScanResult> commonCallback) {
        // The fifth argument is fixed at 2 in this wrapper, so callers cannot choose it.
        getAPIBuilder().scanPasspost(token, string, sourceId, customerId, 2, param).enqueue(commonCallback);
    }

    /**
     * Runs three searches in parallel and hands their combined result to the observer. The
     * function receives an Object[] in the order the requests are added: FTTH/MC search, utilities
     * search, then product-by-keyword search. Reordering the adds breaks any function that reads
     * the array by index.
     */
    public static void getSearchAllResult(String token, String keyLanguage, String keywords, MVGetShoppingProductByKeywordRequest model, Function<Object[], SearhAllResult> function, Observer<SearhAllResult> observer) {

        // The list holds mixed result types, which is why zip hands the function an Object[] and
        // not typed values.
        ArrayList<Observable<?>> requests = new ArrayList<>();

        // Each request is subscribed on its own new thread and observed on the main thread. The
        // observer's callbacks therefore run on the main thread.
        Observable<?> observable1 = getAPIBuilder().getSearchFtthMc(token, keyLanguage, keywords)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable1);

        Observable<SearchUtilitiesResult> observable2 = getAPIBuilder().getSearchUtilities2(token, keyLanguage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable2);

        // This request reads its token from the model, not from the token parameter. The model's
        // token must be set even when the token argument is.
        Observable<MVGetShoppingProductByKeywordResponse> observable3 = getAPIBuilder().getSearchProductByKeyword(model.getToken(), model.getKeyWord(), model.getPageSize(), model.getPageIndex(), model.getSort())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable3);
        // zip emits one combined value only after every source has emitted. If any request fails,
        // the observer gets onError and no partial result. If any source completes without
        // emitting, zip completes without calling the function.
        Observable.zip(requests, function).subscribe(observer);
    }

    public static void getSearchFearutedKeywords(String token, CommonCallback<SearchHighlightsResult> commonCallback) {
        getAPIBuilder().getSearchFearutedKeywords(token).enqueue(commonCallback);
    }

    public static void getSearchGiftDataTet(String token, String channel, CommonCallback<GetAllowDataTetResult> commonCallback) {
        getAPIBuilder().getSearchGiftDataTet(token, channel).enqueue(commonCallback);
    }

    public static void getSearchUtilities(String token, String keyLanguage, CommonCallback<SearchUtilitiesResult> commonCallback) {
        getAPIBuilder().getSearchUtilities(token, keyLanguage).enqueue(commonCallback);
    }

    public static void getSellBillingByTaxCodeLogged(String token, String taxCode, String isdn, int pageIndex, CommonCallback<InvoiceListResult> commonCallback) {
        // The page size is fixed at 20. Callers choose only the page index, so page n starts 20 ×
        // n items further on than page 0 (for example, index 2 begins 40 items in).
        getAPIBuilder().getSellBillingByTaxCodeLogged(token, taxCode, isdn, 20, pageIndex).enqueue(commonCallback);
    }

    public static void getSellBillingByTaxCodeV2(String token, String taxCode, String isdn, String passport, String address, int pageIndex, CommonCallback<InvoiceListResult> commonCallback) {
        // Same fixed page size of 20 as the logged-in variant. Passport and address are passed
        // through unchanged.
        getAPIBuilder().getSellBillingByTaxCodeV2(token, taxCode, isdn, passport, address, 20, pageIndex).enqueue(commonCallback);
    }

    public static void getSendInvite(String token, String isdn, String phone, CommonCallback<SendInviteModel> commonCallback) {
        getAPIBuilder().getSendInvite(token, isdn, phone).enqueue(commonCallback);
    }

    public static void getSerialSim(String token, CommonCallback<MVSerialSimModel> commonCallback) {
        getAPIBuilder().getSerialSim(token).enqueue(commonCallback);
    }

    /**
     * Returns the Call without executing it. The caller must execute or enqueue it, and a Retrofit
     * Call can be run only once; call clone() to retry.
     */
    public static Call<ServiceHomeResult> getServiceHomeCall(String token) {
        return getAPIBuilder().getServiceHome(token);
    }

    public static void getServicePackage(String token, String jsondata, final CommonCallback<ServicePackageResult> commonCallback) {
        getAPIBuilder().getServicePackages(token, jsondata).enqueue(commonCallback);
    }

    public static void getSetting(String token, BaseGameCallBack<GameDoiThuongResult> commonCallback) {
        getAPIBuilder().getSetting(token).enqueue(commonCallback);
    }

    public static void getShareVerificationConfig(String token, CommonCallback<ShareVerificationConfig> commonCallback) {
        getAPIBuilder().getShareVerificationConfig(token).enqueue(commonCallback);
    }

    public static void getShieldData(String token, String number, BaseGameCallBack<ShieldDataResult> commonCallback) {
        getAPIBuilder().getShieldData(token, number).enqueue(commonCallback);
    }

    public static void getShopHome(String token, CommonCallback<GetShopHomeResult> commonCallback) {
        getAPIBuilder().getShopHome(token).enqueue(commonCallback);
    }

    public static void getShopHomeV2(String token, String channelKey, String version, CommonCallback<GetShopHomeResult> commonCallback) {
        getAPIBuilder().getShopHomeV2(token, channelKey, version).enqueue(commonCallback);
    }

    public static void getShoppingAllProduct(String token, String pageIndex, String pageSize, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getShoppingAllProduct(token, pageIndex, pageSize).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getShoppingAllProductById(MVGetShoppingAllProductByIdRequest model, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getShoppingAllProductById(model.getToken(), model.getCatId(), model.getPageSize(), model.getPageIndex(), model.getSort()).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getShoppingCategory(MVGetShoppingCategoryRequest model, Callback<MVGetShoppingCategoryResponse> mvGetShoppingCategoryResponseCallback) {
        getAPIBuilder().getShoppingCategory(model.getToken(), model.getParentId()).enqueue(mvGetShoppingCategoryResponseCallback);
    }

    public static void getShoppingProductByGroup(MVGetShoppingProductByGroupRequest model, Callback<MVGetShoppingProductByGroupResponse> mvGetShoppingProductByGroupResponseCallback) {
        getAPIBuilder().getShoppingProductByGroup(model.getToken(), model.getCatId()).enqueue(mvGetShoppingProductByGroupResponseCallback);
    }

    public static void getShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model, Callback<MVGetShoppingProductByKeywordResponse> mvGetShoppingProductByKeywordResponseCallback) {
        getAPIBuilder().getShoppingProductByKeyword(model.getToken(), model.getKeyWord(), model.getPageSize(), model.getPageIndex(), model.getSort()).enqueue(mvGetShoppingProductByKeywordResponseCallback);
    }

    public static void getStationList(String token, String id, CommonCallback<ListStationResult> commonCallback) {
        getAPIBuilder().getStationList(token, id).enqueue(commonCallback);
    }

    /**
     * Goes through the cloud CA builder and takes only the phone number, with no token parameter.
     */
    public static void getStatusOrderCloudCa(String numberPhone, CommonCallback<MVGetStatusOrderCloudCa> mvGetStatusOrderCloudCaCommonCallback) {
        getCloudCAAPIBuilder().getStatusOrderCloudCa(numberPhone).enqueue(mvGetStatusOrderCloudCaCommonCallback);
    }

    public static void getStatusSubscriber(String token, CommonCallback<GetStatusSubcriberResult> commonCallback) {
        getAPIBuilder().getStatusSubscriber(token).enqueue(commonCallback);
    }

    public static void getSubObjectOfSub(String token, CommonCallback<ProvinceResult> commonCallback) {
        getAPIBuilder().getSubObjectOfSub(token).enqueue(commonCallback);
    }

    public static void getSubscriberInfo(String token, CommonCallback<GetSubscriberInfoResult> commonCallback) {
        getAPIBuilder().getSubscriberInfo(token).enqueue(commonCallback);
    }

    public static void getTags(String token, CommonCallback<GetTagsResult> commonCallback) {
        getAPIBuilder().getTags(token).enqueue(commonCallback);
    }

    /**
     * Same arguments as getTaoDonHangResult, plus exceptedSigningTime, tsignServiceType and appId
     * at the end, and sent to the V2 builder method.
     */
    public static void getTaoDonHangCNResultV2(
            int allowPromotion,
            String subType, String subIsdn, String subName, String address, String concern, String issuer, String packageName, String transactionCode, String serialNumber, String receiverName, Boolean enterprise,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            Boolean acceptFree,
            String exceptedSigningTime,
            String tsignServiceType,
            String appId,
            CommonCallback<GetTaoDonHangResponse> taoDonHangResultCallback) {
        // Arguments are passed strictly by position. Most are Strings, so swapping two compiles
        // without error and sends values under the wrong fields. Keep this list in the exact order
        // of the builder method.
        getCloudCAAPIBuilder().getTaoDonHangCNResultV2(
                allowPromotion,
                subType, subIsdn, subName, address, concern, issuer, packageName, transactionCode, serialNumber, receiverName, enterprise,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                acceptFree,
                exceptedSigningTime,
                tsignServiceType,
                appId
        ).enqueue(taoDonHangResultCallback);
    }

    public static void getTaoDonHangResult(
            int allowPromotion,
            String subType, String subIsdn, String subName, String address, String concern, String issuer, String packageName, String transactionCode, String serialNumber, String receiverName, Boolean enterprise,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            Boolean acceptFree,
            CommonCallback<GetTaoDonHangResponse> taoDonHangResultCallback) {
        // Positional like the V2 call. The order must match getTaoDonHangCNResult, and acceptFree
        // is last here.
        getCloudCAAPIBuilder().getTaoDonHangCNResult(
                allowPromotion,
                subType, subIsdn, subName, address, concern, issuer, packageName, transactionCode, serialNumber, receiverName, enterprise,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                acceptFree
        ).enqueue(taoDonHangResultCallback);
    }

    public static void getTemplate(String token, Callback<TemplateResult> commonCallback) {
        getAPIBuilder().getTemplate(token).enqueue(commonCallback);
    }

    public static void getTerm(String token, CommonCallback<TermResult> commonCallback) {
        getAPIBuilder().getTerm(token).enqueue(commonCallback);
    }

    public static void getTermInfo(CommonCallback<TermInfoModel> termInfoModelCommonCallback) {
        getAPIBuilder().getTermInfo().enqueue(termInfoModelCommonCallback);
    }

    public static void getThemeProducts(String token, Callback<MVGetThemeProductsResponse> mvGetThemeProductsResponseCallback) {
        getAPIBuilder().getThemeProductsTabShop(token).enqueue(mvGetThemeProductsResponseCallback);
    }

    public static void getTienDo(String token, String id, String repairDate, String repairBarcode, String order_id, String order_date, String product_client_id, CommonCallback<GetRepairDeviceResult> commonCallback) {
        getAPIBuilder().getTienDo(token, id, repairDate, repairBarcode, order_id, order_date, product_client_id).enqueue(commonCallback);
    }

    public static void getTimelineScheduling(String token, String channel, String sub_isdn, String check_qos, String lat, String lng, Callback<TimelineSchedule> commonCallback) {
        getAPIBuilder().getTimelineScheduling(token, channel, sub_isdn, check_qos, lat, lng).enqueue(commonCallback);
    }

    public static void getTinhGiaResult(
            int allowPromotion,
            String subType,
            String subIsdn,
            String subName,
            String address,
            String offerCode,
            String packageCode,
            String serialNumber,
            String receiverName,
            String packagePrice,
            String queryType,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            String quantity,
            String quantityAndroid,
            String tsignServiceType,
            String appId,
            CommonCallback<GetTinhGiaResponse> tinhGiaResultCallback) {
        // Twenty-eight arguments passed by position, nearly all Strings. Adding or moving one
        // requires the same change in the builder method, or values shift into the wrong fields
        // without a compile error.
        getCloudCAAPIBuilder().getTinhGiaCNResult(
                allowPromotion,
                subType,
                subIsdn,
                subName,
                address,
                offerCode,
                packageCode,
                serialNumber,
                receiverName,
                packagePrice,
                queryType,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                quantity,
                quantityAndroid,
                tsignServiceType,
                appId
        ).enqueue(tinhGiaResultCallback);
    }

    public static void getTokenByIsdn(String jsondata, String token, String version, Callback<GetTokenByIsdnResult> commonCallback) {
        getAPIBuilder().getTokenByIsdn(jsondata, token, version).enqueue(commonCallback);
    }

    /**
     * Finds the value of a form field named "token" in a request body. Returns "" when the body is
     * absent, is not a form body, or has no such field.
     */
    private static String getTokenFromBodyRequest(Request request) {
        try {
            FormBody body;
            // The cast throws ClassCastException for a non-form body, and size() throws
            // NullPointerException for a missing body. Both are caught below and fall through to
            // the "" return.
            body = (FormBody) request.body();
            int bodySize = body.size();
            for (int i = 0; i < bodySize; i++) {
                String name = body.name(i);
                // The decoded name is checked before the encoded one for each field, and the first
                // field that matches in either form wins. A decoded match returns the decoded
                // value; an encoded match returns the still-encoded value.
                if (name.equals("token"))
                    return body.value(i);
                name = body.encodedName(i);
                if (name.equals("token"))
                    return body.encodedValue(i);

            }
        } catch (Exception e) {
            // no form body: fall back to an empty token
        }
        // Reached when no field matched or an exception was caught. Callers cannot tell these two
        // cases apart.
        return "";
    }

    public static void getTokenSignContract(String numberPhone, CommonCallback<GetTokenSignContractResponse> tokenSignContractResponseCommonCallback) {
        getCloudCAAPIBuilder().getTokenSignContract(numberPhone).enqueue(tokenSignContractResponseCommonCallback);
    }

    public static void getTomatoGameInfo(String token, CommonCallback<TomatoGameInfoModel> commonCallback) {
        getAPIBuilder().getTomatoGameInfo(token).enqueue(commonCallback);
    }

    public static void getTomatoGameRecommendHistory(String token, CommonCallback<TomatoRecommendHistoryModel> commonCallback) {
        getAPIBuilder().getTomatoGameRecommendHistory(token).enqueue(commonCallback);
    }

    public static void getTopSaleProductTabShop(String token, String pageIndex, String pageSize, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getTopSaleProduct(token, pageIndex, pageSize).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getTotalFee(String jsondata, ViettelCallback<TotalFeeResult> commonCallback) {
        getAPIBuilder().getTotalFee(jsondata).enqueue(commonCallback);
    }

    public static void getTotalFeeLinkAcc(String token, String id, CommonCallback<TotalFeeLinkAccResult> commonCallback) {
        getAPIBuilder().getTotalFeeLinkAcc(token, id).enqueue(commonCallback);
    }

    public static void getTrackingLogError(String ds, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().getTrackingLogError(ds).enqueue(commonCallback);
    }

    /**
     * pageIndex and page are boxed Integers and may be null; they are passed through without a
     * check. pageSize is a primitive and always carries a number.
     */
    public static void getTranferMoneyHistory(String token, int pageSize, Integer pageIndex, Integer page, String version, String alias, CommonCallback<ListTranferMoneyHisResult> commonCallback) {
        getAPIBuilder().getTranferMoneyHistory(token, pageSize, pageIndex, page, version, alias).enqueue(commonCallback);
    }

    public static void getTransaction(String token, String numberPhone, String alias, String version, CommonCallback<MVTransaction> commonCallback) {
        getAPIBuilder().getTransaction(token, numberPhone, alias, version).enqueue(commonCallback);
    }

    public static void getTransactionVNeID(String tranID, String token, String vietteleID, String versionName, CommonCallback<GetTransactionVNeIDResult> commonCallback) {
        getAPIBuilder().getTransactionVNeID(tranID, token, vietteleID, versionName).enqueue(commonCallback);
    }

    /**
     * The callback comes first here. The builder receives pageSize, pageIndex and token in that
     * order, unlike the token-first order most wrappers use.
     */
    public static void getTypeComplain(ViettelCallback<GetTopicsResult> commonCallback, String pageSize, String pageIndex, String token) {
        getAPIBuilder().getTypeComplain(pageSize, pageIndex, token).enqueue(commonCallback);
    }

    public static void getUpdateInfoSearchOrder(String token, String order_code, String spare_isdn, CommonCallback<UpdateInfoSearchOrderResult> commonCallback) {
        getAPIBuilder().getUpdateInfoSearchOrder(token, order_code, spare_isdn).enqueue(commonCallback);
    }

    /**
     * The callback comes before the token, and the builder method name (getLstServiceUsed) differs
     * from this wrapper's name.
     */
    public static void getUsedService(CommonCallback<GetListUsingServiceModel> commonCallback, String newToken) {
        getAPIBuilder().getLstServiceUsed(newToken).enqueue(commonCallback);
    }

    public static void getUserInfo(String cmnd, CommonCallback<UserResponse> callback) {
        // The wrapper name differs from the API method it calls, getInfoUserCMND.
        Call<UserResponse> call = getAPIBuilder().getInfoUserCMND(cmnd);
        call.enqueue(callback);
    }

    public static void getValidateInfoBCA(String idNo, String name, int typeId, String dob, String contactAddress, String dateOfIdNo,
                                          String placeOfIdNo, String contactPhone, CommonCallback<ValidateInfoResponse> callback) {
        // This is the same endpoint as getValidateInfoBcaNfc, with null in the two trailing NFC
        // slots. Change both methods together if validateInfoBCA's parameters change.
        Call<ValidateInfoResponse> call = getAPIBuilder().validateInfoBCA(idNo, name, typeId, dob, contactAddress, dateOfIdNo, placeOfIdNo, contactPhone, null, null);
        call.enqueue(callback);
    }

    public static void getValidateInfoBcaNfc(String idNo, String name, int typeId, String dob, String contactAddress, String dateOfIdNo,
                                             String placeOfIdNo, String contactPhone, String nfcData, String nfcSignature, CommonCallback<ValidateInfoResponse> callback) {
        // nfcData and nfcSignature fill the two slots that getValidateInfoBCA leaves null.
        // Everything else is sent the same way.
        Call<ValidateInfoResponse> call = getAPIBuilder().validateInfoBCA(idNo, name, typeId, dob, contactAddress, dateOfIdNo, placeOfIdNo, contactPhone, nfcData, nfcSignature);
        call.enqueue(callback);
    }

    public static void getValidatePhoneNumber(String phoneNumber, CommonCallback<ValidatePhoneNumberModel> callback) {
        Call<ValidatePhoneNumberModel> cvalidatePhone = getAPIBuilder().getValidatePhoneNumber(phoneNumber);
        cvalidatePhone.enqueue(callback);
    }

    public static void getVasHyBridForSub(String phoneNumber, CommonCallback<MVViewVasHyBridForSub> callback) {
        Call<MVViewVasHyBridForSub> callWebview = getAPIBuilder().getVasHyBridForSub(phoneNumber);
        callWebview.enqueue(callback);
    }

    public static void getVasRegisterCenter(String isdn, CommonCallback<VasRegisteredResult> callback) {
        Call<VasRegisteredResult> call = getAPIBuilder().getVasRegisterCenter(isdn);
        call.enqueue(callback);
    }

    public static void getVideoCallToken(MVGetVideoCallTokenRequest request, ViettelCallback<Cisco4GTokenResult> callback) {
        // The order code is passed through OrderCodeEncodeHelper.encryptDecrypt and never sent as
        // returned by getOrderCode. A null request throws before anything is enqueued.
        Call<Cisco4GTokenResult> call = getAPIBuilder().getVideoCallToken(OrderCodeEncodeHelper.encryptDecrypt(request.getOrderCode()));
        call.enqueue(callback);
    }

    public static void getVideoCallTokenBuySim(MVGetVideoCallTokenRequest request, String phoneNumber, ViettelCallback<Cisco4GTokenResult> callback) {
        // The order code is transformed as in getVideoCallToken. phoneNumber is sent as given.
        Call<Cisco4GTokenResult> call = getAPIBuilder().getVideoCallTokenBuySim(OrderCodeEncodeHelper.encryptDecrypt(request.getOrderCode()), phoneNumber);
        call.enqueue(callback);
    }

    public static void getVideoDetail(String id, String sessionID, String transactionId, String sdkDeviceId, CommonCallback<VideoDetailResult> callback) {
        Call<VideoDetailResult> call = getAPIBuilder().getVideoDetail(id, sessionID, transactionId, sdkDeviceId);
        call.enqueue(callback);
    }

    public static void getVideoDetailDrm(String id, String sessionID, String transactionId, String sdkDeviceId, String platform, CommonCallback<VideoDetailResult> callback) {
        // "WEB_ANDROID" is always sent as the last argument, separate from the caller's platform
        // value. getVideoDetail sends neither.
        Call<VideoDetailResult> call = getAPIBuilder().getVideoDetailDrm(id, sessionID, transactionId, sdkDeviceId, platform, "WEB_ANDROID");
        call.enqueue(callback);
    }

    public static void getVideoHome(String transactionId, int page, int size, String tagNoSet, CommonCallback<ListVideoHomeResult> callback) {
        // page and size are passed unchanged, with no check for zero or negative values.
        Call<ListVideoHomeResult> call = getAPIBuilder().getVideoHome( transactionId, page, size, tagNoSet);
        call.enqueue(callback);
    }

    public static void getVideoMilatroAccessToken(String isdn, CommonCallback<MVGetMilatroVideoCall> callback)
    {
        // The wrapper name differs from the API method it calls, getVideoMilatroCallToken.
        Call<MVGetMilatroVideoCall> call = getAPIBuilder().getVideoMilatroCallToken(isdn);
        call.enqueue(callback);
    }

    public static void getViettelPrivilegeIntro(String isdn, CommonCallback<PrivilegeResult> callback) {
        Call<PrivilegeResult> call = getAPIBuilder().getViettelPrivilegeIntro(isdn);
        call.enqueue(callback);
    }

    public static void getVoucherInfo(String id, String isdn, CommonCallback<GetVoucherInfoResult> callback) {
        Call<GetVoucherInfoResult> call = getAPIBuilder().getVoucherInfo(id, isdn);
        call.enqueue(callback);
    }

    public static void getVoucherInfoCode(String voucherCode, String isdn, String trans, CommonCallback<GetVoucherInfoResult> callback) {
        Call<GetVoucherInfoResult> call = getAPIBuilder().getVoucherInfoCode(voucherCode, isdn, trans);
        call.enqueue(callback);
    }

    /**
     * Lay danh sach Voucher khach hang quan tam
     */
    public static void getVouchersCustomerInterested(CommonCallback<GetListVourcherResult> callback) {
        Call<GetListVourcherResult> call = getAPIBuilder().getVouchersCustomerInterested();
        call.enqueue(callback);
    }

    public static void getWifiInfo(String isdn , CommonCallback<WifiInfoResult> callback) {
        // The API method called is getWifiInfoResult, not getWifiInfo.
        Call<WifiInfoResult> call = getAPIBuilder().getWifiInfoResult(isdn);
        call.enqueue(callback);
    }

    /**
     * All fifteen values are positional Strings, so a swap still compiles. Keep this order matched
     * to getwRegisterFtthV2's parameter order.
     */
    public static void getwRegisterFtthV2(String isdn, String province, String provinceName, String cusName, String email, String contractAddress, String acceptLanguage, String mapdkndt, String acceptLanguageName, String packageCode, String packageNote, String complaintId, String processType, String mIspId, String mTockenId,
                                   CommonCallback<RegisterFttgResult> callback) {
        Call<RegisterFttgResult> call = getAPIBuilder().getwRegisterFtthV2(isdn, province, provinceName, cusName, email, contractAddress, acceptLanguage, mapdkndt, acceptLanguageName, packageCode, packageNote, complaintId, processType, mIspId, mTockenId);
        call.enqueue(callback);
    }

    public static void givePackageHistory(String msisdn, int page, int size, CommonCallback<MVHistoryResponse> callback) {
        // page and size are passed unchanged, with no range check.
        Call<MVHistoryResponse> call = getAPIBuilder().givePackageHistory(msisdn, page, size);
        call.enqueue(callback);
    }

    public static void givePackageSuggestion(String ms, String payType, CommonCallback<MVGivePackageSuggesModel> callback) {
        Call<MVGivePackageSuggesModel> call = getAPIBuilder().givePackageSuggestion(ms, payType);
        call.enqueue(callback);
    }

    public static void giveWomansDayPackage(String msisdn, String isRetry, CommonCallback<MVGivePackageModel> callback) {
        Call<MVGivePackageModel> call = getAPIBuilder().giveWomansDayPackage(msisdn, isRetry);
        call.enqueue(callback);
    }

    public static void giveWomansDayPackageHistory(String msisdn, int page, int size, CommonCallback<MVHistoryResponse> callback) {
        // page and size are passed unchanged, with no range check.
        Call<MVHistoryResponse> call = getAPIBuilder().giveWomansDayPackageHistory(msisdn, page, size);
        call.enqueue(callback);
    }

    public static void historyDevice4gResult(String account_id, String targetMsisdn, String type, CommonCallback<HistoryDevice4gResult> callback) {
        Call<HistoryDevice4gResult> call = getAPIBuilder().historyDevice4gResult(account_id, targetMsisdn, type);
        call.enqueue(callback);
    }

    public static void initOrderWhiteSim(PreWhiteSimRequest request, String isdn, ViettelCallback<CreatePaymentRequestResult> callback) {
        // The fields of request are unpacked in a fixed order, and "VTPAY" is always sent in the
        // slot before isdn. A null request throws before anything is enqueued.
        Call<CreatePaymentRequestResult> call = getAPIBuilder().initOrderWhiteSim(request.getName(), request.getContactPhone(), request.getProvince(), request.getDistrict(), request.getPrecinct(), request.getAddress(), request.getQuantity(), request.getPaymentType(), "VTPAY", isdn);
        call.enqueue(callback);
    }

    public static void initPaymentDebt(String orderCode, String isdn, String apParamValueFee, String apParamFee, String content, String cusName, String amount, String cusEmail,
                                       String payType, String location, ViettelCallback<CreatePaymentRequestResult> callback) {
        // This goes through Utils.getViettelAPI() rather than getAPIBuilder(), unlike the other
        // methods here, so it uses whatever service that call returns.
        Call<CreatePaymentRequestResult> call = Utils.getViettelAPI().viettelPayOmiPreOrderPostagePay(orderCode, isdn, apParamValueFee, apParamFee, content, cusName, amount, cusEmail, payType, location);
        call.enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, not CommonCallback or ViettelCallback, so it gets no
     * handling that those callback types may add.
     */
    public static void initPincode(String phoneNumber, String isdn, Callback<InitPincodeResult> callback) {
        Call<InitPincodeResult> call = getAPIBuilder().initPincode(phoneNumber, isdn);
        call.enqueue(callback);
    }

    public static void initPreToPost(String isdn, OmiOrder request, String appId, BillAdressForCallAPI billAdress, String signature, String selectedReceipt, String nation, String listTermPost, String isFee20000, String gencode, boolean isOld, ViettelCallback<InitDataRequestResult> callback) {
        // Every argument is positional and most are String, so swapping two of them still compiles
        // but sends each value under the wrong name. Keep this order matched to initPreToPost's
        // parameter order. Only the calendar and billAdress are turned into JSON strings through
        // getGson(); everything else goes as the getter returns it. A null request throws
        // NullPointerException here, before any network call.
        Call<InitDataRequestResult> call = getAPIBuilder().initPreToPost(isdn,
                request.getIsdn(),
                request.getPackageCode(),
                request.getType(),
                request.getServiceId(),
                request.getVasCode(),
                request.getCards(),
                request.getName(),
                request.getBirthday(),
                request.getIdNo(),
                request.getPlaceOfIdNo(),
                request.getDateOfIdNo(),
                request.getFrontImgIdNo(),
                request.getBackImgIdNo(),
                request.getAddIdIdNo(),
                request.getContactPhone(),
                request.getShipType(),
                request.getShipName(),
                request.getShipPhone(),
                request.getShipStation(),
                request.getShipAdd(),
                request.getShipFee(),
                request.getCardPay(),
                request.getTotalFee(),
                getGson().toJson(request.getCalendar()),
                request.getPaymentType(),
                request.getAccountNumber(),
                request.getBankCode(),
                request.getTransaction_id(),
                appId,
                getGson().toJson(billAdress),
                signature,
                listTermPost,
                request.getTerms(),
                selectedReceipt,
                nation,
                isFee20000,
                gencode,
                isOld);
        call.enqueue(callback);
    }

    public static void initPreToPostCTS(String isdn, OrderRequestCTSHomeStore request, ViettelCallback<InitDataRequestResult> callback) {
        // The fields of request are sent positionally with no JSON conversion. The isdn parameter
        // comes first, then request.getIsdn(), so the two phone values must not be swapped.
        Call<InitDataRequestResult> call = getAPIBuilder().initPreToPostCTS(isdn,
                request.getIsdn(),
                request.getPackageCode(),
                request.getType(),
                request.getName(),
                request.getBirthday(),
                request.getIdNo(),
                request.getPlaceOfIdNo(),
                request.getDateOfIdNo(),
                request.getContactPhone(),
                request.getShipType(),
                request.getShipName(),
                request.getShipPhone(),
                request.getShipStation(),
                request.getShipAdd(),
                request.getCdt(),
                request.getPaymentType(),
                request.getShipFee());
        call.enqueue(callback);
    }

    public static void initTransactionVNeID(String apiVersion, String checksum, String functionCode, String requestId, CommonCallback<InitTransactionVNeIDResult> callback) {
        Call<InitTransactionVNeIDResult> call = getAPIBuilder().initTransactionVNeID(apiVersion, checksum, functionCode, requestId);
        call.enqueue(callback);
    }

    public static void instructionsVNeID(String transactionId, CommonCallback<VNeIdIntroduceResult> callback) {
        Call<VNeIdIntroduceResult> call = getAPIBuilder().instructionsVNeID(transactionId);
        call.enqueue(callback);
    }

    public static void integrationFintwin(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationFintwin(isdn);
        call.enqueue(callback);
    }

    public static void integrationFintwinResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationFintwinResult(isdn, requestId);
        call.enqueue(callback);
    }

    public static void integrationMomo(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationMomo(isdn);
        call.enqueue(callback);
    }

    public static void integrationMomoResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationMomoResult(isdn, requestId);
        call.enqueue(callback);
    }

    public static void integrationZaloPayResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationZaloPayResult(isdn, requestId);
        call.enqueue(callback);
    }

    public static void integrationZalopay(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationZalopay(isdn);
        call.enqueue(callback);
    }

    public static void internetBlockingTimerModem(String phoneNumber, String token, String status, String timeConfig, String typeBlocking, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().internetBlockingTimerModem(phoneNumber, token, status , timeConfig , typeBlocking);
        call.enqueue(callback);
    }

    public static void invFmc(String isdn, String certificate, String serviceName, String idNo, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().invFmc(isdn, certificate, serviceName, idNo);
        call.enqueue(callback);
    }

    public static void inviteDevice4G(String isdn, String id, CommonCallback<InviteDevice4gResult> callback) {
        Call<InviteDevice4gResult> call = getAPIBuilder().inviteDevice4G(isdn, id);
        call.enqueue(callback);
    }

    public static void inviteServiceCode(String isdn, String password, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().inviteServiceCode(isdn, password);
        call.enqueue(callback);
    }

    public static void inviteUsing4G(String isdn, String reqId, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().inviteUsing4G(isdn, reqId);
        call.enqueue(callback);
    }

    public static void khdnCheckDataNFC(String idNo, String name, int typeId, String nfcData, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().khdnCheckDataNFC(idNo, name, typeId, nfcData);
        call.enqueue(callback);
    }

    public static void khdnCheckVerifySim(String isdn, CommonCallback<KHDNChangeDocumentModel> callback) {
        Call<KHDNChangeDocumentModel> call = getAPIBuilder().khdnCheckVerifySim(isdn);
        call.enqueue(callback);
    }

    public static void khdnGetContractDetail(String oldIdNo, String newIdNo, OrderRequestModel customerInfo, String paymentType, String cardNumber, String accountNumber, String bankCode, CommonCallback<ContractDetailResult> callback) {
        // Only customerInfo.getCustomerInforModel() is sent as JSON through getGson(), not the
        // whole OrderRequestModel. A null customerInfo throws before anything is enqueued.
        Call<ContractDetailResult> call = getAPIBuilder().khdnGetContractDetail(oldIdNo, newIdNo, getGson().toJson(customerInfo.getCustomerInforModel()), paymentType, cardNumber, accountNumber, bankCode);
        call.enqueue(callback);
    }

    public static void khdnScanByAI(String idNo, int style, String base64_data, CommonCallback<ScanApiV6Result> callback) {
        Call<ScanApiV6Result> call = getAPIBuilder().khdnScanByAI(idNo, style, base64_data);
        call.enqueue(callback);
    }

    public static void khdnUpdateCusInfoOnline(String transactionId, String uri, String description, OrderRequestModel customerInfo, String cardNumber, String paymentType,
                                               String cardAmount, String convAmount, String email, String accountNumber,
                                               String bankCode, String addInvoice, String discountAmount, CommonCallback<SimpleResult> callback) {
        // As in khdnGetContractDetail, only the nested customer model is serialized. The other
        // values go as plain strings in this order.
        Call<SimpleResult> call = getAPIBuilder().khdnUpdateCusInfoOnline(transactionId, uri, description, getGson().toJson(customerInfo.getCustomerInforModel()), cardNumber, paymentType, cardAmount, convAmount, email, accountNumber, bankCode, addInvoice, discountAmount);
        call.enqueue(callback);
    }

    public static void khdnValidateInfoBCA(String idNo, String name, int typeId, String dob, CommonCallback<ValidateInfoResponse> callback) {
        Call<ValidateInfoResponse> call = getAPIBuilder().khdnValidateInfoBCA(idNo, name, typeId, dob);
        call.enqueue(callback);
    }

    /**
     * The callback is the first parameter here, unlike every other method in this class.
     */
    public static void layKetQuaPhanTichLoiCDV2(CommonCallback<GetAnalyticsErrorResult> callback,String pcID, String serviceCode) {
        Call<GetAnalyticsErrorResult> call = getAPIBuilder().layKetQuaPhanTichLoiCDV2(pcID, serviceCode);
        call.enqueue(callback);
    }

    public static void likeViettelId(String idVoucher, String viettelId, CommonCallback<LikeViettelIdResult> callback) {
        Call<LikeViettelIdResult> call = getAPIBuilder().likeViettelId(idVoucher, viettelId);
        call.enqueue(callback);
    }

    public static void linkAcc(String orderCode, Integer type, String idNo, String birthday, String transactionId, String dateOfIdnoNew
            , String issueBy, String phoneNewLinkAcc, String cardPay, String removeAcc, String name, CommonCallback<LinkAccResult> callback) {
        // The order passed on differs from this method's own parameter order. name goes before
        // removeAcc, and cardPay goes last after a null. The three nulls and the one before
        // cardPay fill fixed slots, so a new argument must go into the matching slot rather than
        // be appended.
        Call<LinkAccResult> call = getAPIBuilder().linkAcc(orderCode, type, idNo, birthday, transactionId, dateOfIdnoNew,
                issueBy, phoneNewLinkAcc, null, null, null, name, removeAcc, null, cardPay);
        call.enqueue(callback);
    }

    public static void linkAccByIdNo(String orderCode, Integer type, String idNo, String birthday, String transactionId, String dateOfIdnoNew
            , String issueBy, String phoneNewLinkAcc, String cardPay, String removeAcc, String name, String prime, CommonCallback<LinkAccResult> callback) {
        // Same slot layout as linkAcc, with prime added as the final argument. Keep the nulls
        // where they are when editing either method.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNo(orderCode, type, idNo, birthday, transactionId, dateOfIdnoNew,
                issueBy, phoneNewLinkAcc, null, null, null, name, removeAcc, null, cardPay, prime);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoCustomer(String orderCode, Integer type, String idNo, String birthday, String secutyKey, String dateOfIdNo
            , String placeOfIdNo, String localKey, CommonCallback<LinkAccResult> callback) {
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoCustomer(orderCode, type, idNo, birthday, secutyKey, dateOfIdNo,
                placeOfIdNo, localKey);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoCustomerNew(String orderCode, Integer type, String idNo, String birthday, String secutyKey, String dateOfIdNo
            , String placeOfIdNo, String localKey, CommonCallback<LinkAccResult> callback) {
        // This differs from linkAccByIdNoCustomer only by the trailing "1" passed to an overload
        // of linkAccByIdNoCustomer.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoCustomer(orderCode, type, idNo, birthday, secutyKey, dateOfIdNo,
                placeOfIdNo, localKey, "1");
        call.enqueue(callback);
    }

    public static void linkAccByIdNoV2(String transactionId, Integer type, String idType, String removeAcc, String dateOfIdnoNew
            , CommonCallback<LinkAccResult> callback) {
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoV2(transactionId, type, idType,
                removeAcc, dateOfIdnoNew);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoV2New(String transactionId, Integer type, String idType, String removeAcc, String dateOfIdnoNew
            , CommonCallback<LinkAccResult> callback) {
        // This differs from linkAccByIdNoV2 only by the trailing "1" passed to an overload of
        // linkAccByIdNoV2.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoV2(transactionId, type, idType,
                removeAcc, dateOfIdnoNew, "1");
        call.enqueue(callback);
    }

    public static void listReportAccount(String isdn, CommonCallback<AccResult> callback) {
        Call<AccResult> call = getAPIBuilder().listReportAccount(isdn);
        call.enqueue(callback);
    }

    public static void loadCaptcha(String request, CommonCallback<GetCaptchaResult> callback) {
        // The API method called is getCaptcha, so search for that name when changing the endpoint.
        Call<GetCaptchaResult> call = getAPIBuilder().getCaptcha(request);
        call.enqueue(callback);
    }

    public static void loadCheckServiceDetail(String isdn, String typeComplaint, CommonCallback<ComplaintResult> callback) {
        // The API method called is getComplaintDetail.
        Call<ComplaintResult> call = getAPIBuilder().getComplaintDetail(isdn, typeComplaint);
        call.enqueue(callback);
    }

    public static void loadVideoDetail(String id, String tokenData, String isdius, String channelCode, CommonCallback<VideoDetailResult> callback) {
        Call<VideoDetailResult> call = getAPIBuilder().loadVideoDetail(id, tokenData, isdius, channelCode);
        call.enqueue(callback);
    }

    public static void logEventGamification(String isdn, List<TrackLogGamiModel> list, ViettelCallback<SimpleResult> callback) {
        // isdn fills both of the first two arguments. The list is passed on unchanged, so an empty
        // list is still sent.
        Call<SimpleResult> call = getAPIBuilder().logEventGamification(isdn, isdn, list);
        call.enqueue(callback);
    }

    public static void logMessage(String metadata, String content, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().logMessage(metadata, content);
        call.enqueue(callback);
    }

    public static void loginByFingerPrint(String isdune, String brand, String macId, CommonCallback<LoginAdslResult> callback) {
        Call<LoginAdslResult> call = getAPIBuilder().loginByFingerPrint(isdune, brand, macId);
        call.enqueue(callback);
    }

    /**
     * isdn is an int here, while the other methods take it as a String. An int holds no leading
     * zeros, so callers must pass it in the form the endpoint expects.
     */
    public static void loginChatbot(String type, int isdn, CommonCallback<LoginChatBoxResult> callback) {
        Call<LoginChatBoxResult> call = getAPIBuilder().loginChatbot(type, isdn);
        call.enqueue(callback);
    }

    public static void loginCheckAccountStatus(String phone_number, CommonCallback<StatusAccResponse> callback) {
        // The API method called is checkStatusAcc.
        Call<StatusAccResponse> call = getAPIBuilder().checkStatusAcc(phone_number);
        call.enqueue(callback);
    }

    public static void loginMobile(String isdn, String channelCode, String appCode, String appKey, String tokenKey, String platformType, CommonCallback<LoginAdslResult> callback) {
        Call<LoginAdslResult> call = getAPIBuilder().loginMobile(isdn, channelCode, appCode,
                appKey, tokenKey, platformType);
        call.enqueue(callback);
    }

    public static void loginMobileV5(String username, String password, String apiAccon , String otpType, String tokenId, String initTime, String platformType, CommonCallback<OTPCommonResult> callback) {
        // "1" and "otp_login" are always sent as the last two arguments. Every value before them
        // comes from the caller.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5(username, password, apiAccon, otpType, tokenId , initTime , platformType , "1" , "otp_login");
        call.enqueue(callback);
    }

    public static void loginMobileV5Register(String username, String password, String apiAccon , String otpTypeforce , String tokenKey , String requestId, CommonCallback<OTPCommonResult> callback) {
        // The fixed values "otp_login", "OTP" and "DI_DONG" sit between tokenKey and requestId,
        // and "1" comes last. Inserting a caller value means keeping them in these slots.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5Register(username, password, apiAccon, otpTypeforce, tokenKey , "otp_login", "OTP", "DI_DONG", requestId , "1");
        call.enqueue(callback);
    }

    public static void loginMobileV5CheckAccount(String msisdn, String requestId, String actionCode, CommonCallback<OTPCommonResult> callback) {
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5CheckAccount(msisdn, requestId, actionCode);
        call.enqueue(callback);
    }

    public static void loginMobileV5Finger(String username, String password, String apiAccon , String initTime , String sessionId, CommonCallback<OTPCommonResult> callback) {
        // "1" is always the last argument, as in loginMobileV5. Here it follows sessionId.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5Finger(username, password, apiAccon, initTime, sessionId, "1");
        call.enqueue(callback);
    }

    public static void loginMobileV5Trust(String username, String password, String apiAccon , String otpTypeforce , String source , String tokenKey , String requestId , CommonCallback<OTPCommonResult> callback) {
        // Unlike the other loginMobileV5 wrappers, every argument comes from the caller and no
        // fixed value is added.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5OtpTrust(username, password, apiAccon, otpTypeforce, source, tokenKey, requestId);
        call.enqueue(callback);
    }

    /**
     * Sends the constant "1" as the final argument. The Target and V2 variants below also send
     * "V2" just before it.
     */
    public static void loginWithAccount(String username, String password, String udid, String os,
                                        String versionApp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccount(username, password, udid, os, versionApp, "1").enqueue(commonCallback);
    }

    public static void loginWithAccountFinger(String username, String password, String udid, String os,
                                              String versionApp, String otp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountFinger(username, password, udid, os, versionApp, otp, "1").enqueue(commonCallback);
    }

    public static void loginWithAccountTarget(String username, String password, String udid, String os,
                                              String versionApp, String otp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountTarget(username, password, udid, os, versionApp, otp, "V2", "1").enqueue(commonCallback);
    }

    public static void loginWithAccountV2(String username, String password, String udid, String os,
                                          String versionApp, String otp, String action, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountV2(username, password, udid, os, versionApp, otp, action, "V2", "1").enqueue(commonCallback);
    }

    public static void luckyMoneyGetTransferFee(String isdn, String amount,
                                                CommonCallback<FeeChuyenTienResult> commonCallback) {
        getAPIBuilder().luckyMoneyGetTransferFee(isdn, amount).enqueue(commonCallback);
    }

    public static void merchantGetTransaction(String reference_number, String categories, String from_date,
                                              String to_date, Callback<SimpleResult> callback) {
        getAPIBuilder().merchantGetTransaction(reference_number, categories, from_date, to_date).enqueue(callback);
    }

    public static void mnpCancelOrder(String isdn, String orderCode,
                                      CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().mnpCancelOrder(isdn, orderCode)
                .enqueue(commonCallback);
    }

    public static void mnpGetProductPackage(int isdn,
                                            CommonCallback<MnpGetProductPackageModel> commonCallback) {
        getAPIBuilder().mnpGetProductPackage(isdn)
                .enqueue(commonCallback);
    }

    public static void mnpGetPromotions(int isdnType, String packageProduct,
                                        CommonCallback<MnpPromotionsModel> commonCallback) {
        getAPIBuilder().mnpGetPromotions(isdnType, packageProduct)
                .enqueue(commonCallback);
    }

    /**
     * Arguments are positional and must stay in the exact order of the API declaration. The two
     * empty strings fill fixed slots, and the calendar is sent as a Gson JSON string, not an
     * object.
     */
    public static void mnpOrder(OmiOrder order,
                                CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().mnpOrder(
                "",
                order.getIsdn(),
                order.getPackageCode(),
                order.getType(),
                order.getVasCode(),
                "",
                order.getCards(),
                order.getName(),
                order.getBirthday(),
                order.getIdNo(),
                order.getPlaceOfIdNo(),
                order.getDateOfIdNo(),
                order.getFrontImgIdNo(),
                order.getBackImgIdNo(),
                order.getAddIdIdNo(),
                order.getContactPhone(),
                order.getShipType(),
                order.getShipName(),
                order.getShipPhone(),
                order.getShipStation(),
                order.getShipAdd(),
                order.getShipFee(),
                order.getCardPay(),
                order.getTotalFee(),
                getGson().toJson(order.getCalendar()),
                order.getPaymentType(),
                order.getAccountNumber(),
                order.getBankCode(),
                order.getTransaction_id(),
                order.getIdType(),
                order.getServiceType(),
                order.getSid(),
                order.getCaptra()
        ).enqueue(commonCallback);
    }

    public static void mnpSearchOrder(String isdn, String cards, String offset,
                                      CommonCallback<MnpSearchOrderResult> commonCallback) {
        getAPIBuilder().mnpSearchOrder(isdn, cards, offset)
                .enqueue(commonCallback);
    }

    public static void mnpSearchOrderCode(String orderCode, String isdn,
                                          CommonCallback<MnpSearchOrderResult> commonCallback) {
        getAPIBuilder().mnpSearchOrderCode(orderCode, isdn)
                .enqueue(commonCallback);
    }

    /**
     * Uses the same field list as mnpOrder, prefixed by the order code and without the sid and
     * captra values at the end.
     */
    public static void mnpUpdateOrder(OmiOrder order, CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().mnpUpdateOrder(
                order.getOrderCode(),
                "",
                order.getIsdn(),
                order.getPackageCode(),
                order.getType(),
                order.getVasCode(),
                "",
                order.getCards(),
                order.getName(),
                order.getBirthday(),
                order.getIdNo(),
                order.getPlaceOfIdNo(),
                order.getDateOfIdNo(),
                order.getFrontImgIdNo(),
                order.getBackImgIdNo(),
                order.getAddIdIdNo(),
                order.getContactPhone(),
                order.getShipType(),
                order.getShipName(),
                order.getShipPhone(),
                order.getShipStation(),
                order.getShipAdd(),
                order.getShipFee(),
                order.getCardPay(),
                order.getTotalFee(),
                getGson().toJson(order.getCalendar()),
                order.getPaymentType(),
                order.getAccountNumber(),
                order.getBankCode(),
                order.getTransaction_id(),
                order.getIdType(),
                order.getServiceType()).enqueue(commonCallback);
    }

    public static void momoCreateToken(String username, String isdn, String mobileNumber, Callback<CreateTokenResult> callback) {
        getAPIBuilder().momoPayCreateToken(username, isdn, mobileNumber).enqueue(callback);
    }

    public static void momoRemoveToken(String username, String token, Callback<SimpleResult> callback) {
        getAPIBuilder().momoRemoveToken(username, token).enqueue(callback);
    }

    public static void multiSimCancel(String isdn, String orderCode, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().multiSimCancel(isdn, orderCode).enqueue(commonCallback);
    }

    public static void multiSimIntroduce(String isdm, ViettelCallback<MultiSimIntroduceResult> commonCallback) {
        getAPIBuilder().multiSimIntroduce(isdm).enqueue(commonCallback);
    }

    public static void multiSimPlaceOrder(String isdn, String hoTen, String soCMND, String diaChi,
                                          String loaiGoi, ViettelCallback<MultiSimPlaceOrderResult> commonCallback) {
        getAPIBuilder().multiSimPlaceOrder(isdn, hoTen, soCMND, diaChi, loaiGoi).enqueue(commonCallback);
    }

    public static void multiSimSearch(String isdn, String cards, String offset, ViettelCallback<MultiSimSearchResult> commonCallback) {
        getAPIBuilder().multiSimSearch(isdn, cards, offset).enqueue(commonCallback);
    }

    public static void oAuthGame(String authCode, BaseGameCallBack<OAuthGameResult> backBaseGame) {
        getAPIBuilder().oAuthGame(authCode).enqueue(backBaseGame);
    }

    /**
     * Builds a client whose interceptor adds identity headers to every request. It also appends
     * device and checksum fields to form-encoded bodies, with a 60-second read timeout and a
     * 60-second connect timeout.
     */
    public static OkHttpClient okHttpClientNew() {
        final String deviceName = Build.MODEL;
        final String build_code = String.valueOf(911);
        final String device_id = Utilities.getIMEI(ApplicationController.getInstance());
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        @NonNull
                        public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl url = request.url();
                            // The identifyId header comes from a new makeSessionId() call on every
                            // request, while device_id and the "7.34" version are fixed when the
                            // client is built.
                            Request.Builder requestBuilder = request.newBuilder()
                                    .addHeader("identifyId", CommonUtils.makeSessionId())
                                    .addHeader("device_id", device_id)
                                    .addHeader("app_version", "7.34")
                                    .url(url);
                            // A request with no body, or a body that is not a FormBody, makes the
                            // cast or size() call throw. The empty catch then sends the request
                            // with only the three headers and its original body and method.
                            try {
                                String avoidOfMyViettelChecksum;
                                String token = getTokenFromRequest(request);
                                // The checksum is built from the same device name, device id, OS,
                                // SDK level, "7.34" and build code that are appended as form
                                // fields below. Changing any of those values in one place and not
                                // the other makes the two disagree.
                                avoidOfMyViettelChecksum = SecurityUtilProvider.getChecksumString(
                                        deviceName,
                                        device_id,
                                        "android",
                                        Build.VERSION.SDK_INT + "",
                                        "7.34",
                                        build_code, token);

                                // Every original field name is recorded before any extra field is
                                // offered, so addCheckedParam receives the complete set of keys
                                // already in the body.
                                HashSet<String> addedKeys = new HashSet<>();
                                FormBody.Builder formBody = new FormBody.Builder();
                                FormBody oldFormBody = (FormBody) request.body();
                                for (int i = 0; i < oldFormBody.size(); i++) {
                                    addedKeys.add(oldFormBody.encodedName(i));
                                    // addEncoded takes the name and value exactly as
                                    // encodedName/encodedValue return them, so already-encoded
                                    // data is copied without being encoded a second time.
                                    formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                                }
                                checkExistAndAddParam("device_name", deviceName, addedKeys, formBody);
                                checkExistAndAddParam("version_app", "7.34", addedKeys, formBody);
                                checkExistAndAddParam("build_code", build_code, addedKeys, formBody);
                                checkExistAndAddParam("os_type", "android", addedKeys, formBody);
                                checkExistAndAddParam("os_version", Build.VERSION.SDK_INT + "", addedKeys, formBody);
                                checkExistAndAddParam("device_id", device_id, addedKeys, formBody);
                                // The MAC address is looked up again for each request, unlike
                                // device_id, which is captured once when the client is built.
                                checkExistAndAddParam("address_mac", Utilities.getMac(ApplicationController.getInstance()), addedKeys, formBody);
                                checkExistAndAddParam("myvt_checksum", avoidOfMyViettelChecksum, addedKeys, formBody);

                                // post() makes the outgoing method POST with the rebuilt body,
                                // whatever the method of the original request was.
                                requestBuilder.post(formBody.build());
                            } catch (Exception e) {
                            }

                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS);
            // Pinning is applied to the builder after the interceptor and timeouts are set, so the
            // built client carries all three.
            CerController.applyCertificatePinning(builder);
            return builder.build();
        } catch (Exception e) {
            // Any exception thrown while setting up the client is rethrown unchecked, so callers
            // are not forced to catch it.
            throw new RuntimeException(e);
        }
    }

    /**
     * timeOut is in seconds and is used for both the read and the connect timeout. Unlike
     * okHttpClientNew, this client adds its headers only when the request is sent, after the body
     * has been rebuilt.
     */
    public static OkHttpClient okHttpClientWithTimeOut(int timeOut) {
        final String deviceName = Build.MODEL;
        final String build_code = String.valueOf(911);
        try {
            String device_id = Utilities.getIMEI(ApplicationController.getInstance());
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // These lookups run on every request. device_id_header_key is used
                            // both as a form field name and as a header name, so the two always
                            // match.
                            String device_id_header_key = StringPool.get(2395);
                            String app_version = StringPool.get(2396);
                            Request request = chain.request();
                            HttpUrl url = request.url();
                            Request.Builder requestBuilder = request.newBuilder()
                                    .url(url);
                            // As in okHttpClientNew, a missing or non-form body skips the whole
                            // rebuild, and the request still gets the two headers added below.
                            try {
                                String avoidOfMyViettelChecksum;
                                String token = getTokenFromRequest(request);
                                avoidOfMyViettelChecksum = SecurityUtilProvider.getChecksumString(
                                        deviceName,
                                        device_id,
                                        StringPool.get(2397),
                                        Build.VERSION.SDK_INT + "",
                                        StringPool.get(2398),
                                        build_code, token);

                                HashSet<String> addedKeys = new HashSet<>();
                                FormBody.Builder formBody = new FormBody.Builder();
                                FormBody oldFormBody = (FormBody) request.body();
                                for (int i = 0; i < oldFormBody.size(); i++) {
                                    addedKeys.add(oldFormBody.encodedName(i));
                                    formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                                }
                                checkExistAndAddParam(StringPool.get(2399), deviceName, addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2400), app_version, addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2401), build_code, addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2402), StringPool.get(2403), addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2404), Build.VERSION.SDK_INT + "", addedKeys, formBody);
                                checkExistAndAddParam(device_id_header_key, device_id, addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2405), Utilities.getMac(ApplicationController.getInstance()), addedKeys, formBody);
                                checkExistAndAddParam(StringPool.get(2406), avoidOfMyViettelChecksum, addedKeys, formBody);

                                requestBuilder.post(formBody.build());
                            } catch (Exception e) {
                            }

                            // The headers are added here rather than when the builder is created,
                            // so they are present whether or not the body rebuild succeeded.
                            return chain.proceed(requestBuilder
                                    .addHeader(device_id_header_key, device_id)
                                    .addHeader(StringPool.get(2407), app_version).build());
                        }
                    })
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .connectTimeout(timeOut, TimeUnit.SECONDS);
            CerController.applyCertificatePinning(builder);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void omiCheckStaffId(String isdn, int type, CommonCallback<MVStaffResponse> commonCallback) {
        getAPIBuilder().omiCheckStaffId(isdn, type).enqueue(commonCallback);
    }

    public static void omiDeployTask(String isdn, String packageCode, String stationCode, String payType,
                                     CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().omiDeployTask(isdn, packageCode, stationCode, payType).enqueue(commonCallback);
    }

    public static void omiListOrderV4(String tokenKey, String type, String from_date,
                                      String to_date, String status, String page,
                                      CommonCallback<ListOrderResult> commonCallback) {
        getAPIBuilder().omiListOrderV4(tokenKey, type, from_date, to_date, status, page)
                .enqueue(commonCallback);
    }

    /**
     * Sends a fixed-line order. The reason check below decides which of two omiOrder request
     * signatures is used.
     */
    public static void omiOrder(MVOmiOrderRequest omiOrder, MVBase64ImageSignModel base64ImageModel,
                                CommonCallback<OrderRequestResult> commonCallback) {
        String deviceId = null;
        String reason;
        String internet = null;
        String tv = null;
        String combo = null;
        String preBase64 = null;
        String posBase64 = null;
        String imgBase64 = null;
        String signBase64 = null;
        // An empty or null code leaves deviceId null instead of sending an empty string.
        if (!StringUtils.isNullOrEmpty(omiOrder.getCode())) {
            deviceId = omiOrder.getCode();
        }
        // Only one of internet, tv and combo is filled, checked in that order. Combo is serialized
        // whenever both internet and television are null, without its own null check.
        if (omiOrder.getInternet() != null) {
            internet = GsonUtils.getToJson(omiOrder.getInternet(), MVListItem.class);
        } else if (omiOrder.getTelevision() != null) {
            tv = GsonUtils.getToJson(omiOrder.getTelevision(), MVListItem.class);
        } else {
            combo = GsonUtils.getToJson(omiOrder.getCombo(), MVListItem.class);
        }
        // Image fields that are empty strings are left as null, so the API receives either real
        // data or null, never an empty string.
        if (base64ImageModel != null) {
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getPreBase64())) {
                preBase64 = base64ImageModel.getPreBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getPosBase64())) {
                posBase64 = base64ImageModel.getPosBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getImgBase64())) {
                imgBase64 = base64ImageModel.getImgBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getSignBase64())) {
                signBase64 = base64ImageModel.getSignBase64();
            }
        }

        // A null reason selects the omiOrder overload that has no reason argument. An empty reason
        // string still takes this branch and is sent.
        if (omiOrder.getReason() != null) {
            reason = omiOrder.getReason();
            getAPIBuilder().omiOrder(
                    deviceId,
                    reason,
                    omiOrder.getToken(),
                    omiOrder.getType(),
                    omiOrder.getPayment_type(),
                    omiOrder.getTotal_fee(),
                    omiOrder.getShip_add(),
                    omiOrder.getShip_station(),
                    omiOrder.getShip_phone(),
                    omiOrder.getShip_name(),
                    omiOrder.getShip_type(),
                    GsonUtils.getToJson(omiOrder.getCustomer(), MVCustomerRequest.class),
                    omiOrder.getSource(),
                    internet,
                    tv,
                    combo,
                    preBase64,
                    posBase64,
                    imgBase64,
                    signBase64,
                    omiOrder.getInviteCode()).enqueue(commonCallback);
        } else {
            getAPIBuilder().omiOrder(
                    deviceId,
                    omiOrder.getToken(),
                    omiOrder.getType(),
                    omiOrder.getPayment_type(),
                    omiOrder.getTotal_fee(),
                    omiOrder.getShip_add(),
                    omiOrder.getShip_station(),
                    omiOrder.getShip_phone(),
                    omiOrder.getShip_name(),
                    omiOrder.getShip_type(),
                    GsonUtils.getToJson(omiOrder.getCustomer(), MVCustomerRequest.class),
                    omiOrder.getSource(),
                    internet,
                    tv,
                    combo,
                    preBase64,
                    posBase64,
                    imgBase64,
                    signBase64,
                    omiOrder.getInviteCode()).enqueue(commonCallback);
        }
    }

    /**
     * The order type is always CHANGE_SIM_OMNI. The isdn parameter goes first, and
     * omiOrder.getIsdn() is sent separately as the last argument.
     */
    public static void omiOrderChangeSim(Activity activity, String isdn, OmiOrder omiOrder,
                                         CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().omiOrderChangeSim(
                isdn,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                omiOrder.getName(),
                omiOrder.getBirthday(),
                omiOrder.getIdNo(),
                omiOrder.getPlaceOfIdNo(),
                omiOrder.getDateOfIdNo(),
                omiOrder.getFrontImgIdNo(),
                omiOrder.getBackImgIdNo(),
                omiOrder.getProvinceId(),
                omiOrder.getProvinceName(),
                omiOrder.getDistrictId(),
                omiOrder.getDistrictName(),
                omiOrder.getPrecintId(),
                omiOrder.getPrecintName(),
                omiOrder.getShipProvinceId(),
                omiOrder.getShipProvinceName(),
                omiOrder.getShipDistrictId(),
                omiOrder.getShipDistrictName(),
                omiOrder.getShipPrecinctId(),
                omiOrder.getShipPrecinctName(),
                omiOrder.getAddress(),
                omiOrder.getContactPhone(),
                omiOrder.getShipType(),
                omiOrder.getShipName(),
                getGson().toJson(omiOrder.getCalendar()),
                omiOrder.getPaymentType(),
                omiOrder.getTransaction_id(),
                omiOrder.getStreetBlock(),
                omiOrder.getStreetBlockName(),
                omiOrder.getSimType(),
                omiOrder.getIsdn()).enqueue(commonCallback);
    }

    // Đăng ký hòa mạng trả trước
    public static void omiOrderDkHoaMangTraTruoc(String isdn, OmiOrder order, CommonCallback<OrderRequestResult> commonCallback) {
        // When all four uploaded-image URLs are present, the V3 request carries the URLs in place
        // of the front and back image fields and adds face, staff, signature and billing data.
        // This branch is taken regardless of order type.
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlCardFront()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlCardBack()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlSign()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlFace())) {
            // order.getType() is passed in two positions, the second and fourth order arguments.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(isdn,
                    order.getIsdn(),
                    order.getType(),
                    order.getPackageCode(),
                    order.getType(),
                    order.getServiceId(),
                    order.getVasCode(),
                    order.getCards(),
                    order.getName(),
                    order.getBirthday(),
                    order.getIdNo(),
                    order.getPlaceOfIdNo(),
                    order.getDateOfIdNo(),
                    order.getUrlCardFront(),
                    order.getUrlCardBack(),
                    order.getAddIdIdNo(),
                    order.getContactPhone(),
                    order.getShipType(),
                    order.getShipName(),
                    order.getShipPhone(),
                    order.getShipStation(),
                    order.getShipAdd(),
                    order.getShipFee(),
                    order.getCardPay(),
                    order.getTotalFee(),
                    getGson().toJson(order.getCalendar()),
                    order.getPaymentType(),
                    order.getAccountNumber(),
                    order.getBankCode(),
                    order.getTransaction_id(),
                    order.getUrlFace(),
                    order.getStaffId(),
                    order.getStaffCode(),
                    order.getUrlSign(),
                    order.getPayMethod(),
                    order.getNoticeCharge(),
                    order.getPayAddress(),
                    order.getGender(),
                    order.getTerms(),
                    order.getOldCustId(),
                    order.getSpecialOrderFlow(),
                    order.getOwnerId(),
                    order.getProdOfferId()).enqueue(commonCallback);
        } else if (!order.getType().equals(String.valueOf(Constant.OrderType.PRE.getValue()))
                && !order.getType().equals(String.valueOf(Constant.OrderType.POS.getValue()))) {
            // isdn must be non-null. A non-empty isdn is sent as the first argument, while an
            // empty one selects the V2 endpoint, which has no such argument.
            if (!isdn.isEmpty()) {
                getAPIBuilder().omiOrderDkHoaMangTraTruoc(isdn,
                        order.getIsdn(),
                        order.getPackageCode(),
                        order.getType(),
                        order.getServiceId(),
                        order.getVasCode(),
                        order.getCards(),
                        order.getName(),
                        order.getBirthday(),
                        order.getIdNo(),
                        order.getPlaceOfIdNo(),
                        order.getDateOfIdNo(),
                        order.getFrontImgIdNo(),
                        order.getBackImgIdNo(),
                        order.getAddIdIdNo(),
                        order.getContactPhone(),
                        order.getShipType(),
                        order.getShipName(),
                        order.getShipPhone(),
                        order.getShipStation(),
                        order.getShipAdd(),
                        order.getShipFee(),
                        order.getCardPay(),
                        order.getTotalFee(),
                        getGson().toJson(order.getCalendar()),
                        order.getPaymentType(),
                        order.getAccountNumber(),
                        order.getBankCode(),
                        order.getTransaction_id()
                ).enqueue(commonCallback);
            } else {
                getAPIBuilder().omiOrderDkHoaMangTraTruocV2(
                        order.getIsdn(),
                        order.getPackageCode(),
                        order.getType(),
                        order.getServiceId(),
                        order.getVasCode(),
                        order.getCards(),
                        order.getName(),
                        order.getBirthday(),
                        order.getIdNo(),
                        order.getPlaceOfIdNo(),
                        order.getDateOfIdNo(),
                        order.getFrontImgIdNo(),
                        order.getBackImgIdNo(),
                        order.getAddIdIdNo(),
                        order.getContactPhone(),
                        order.getShipType(),
                        order.getShipName(),
                        order.getShipPhone(),
                        order.getShipStation(),
                        order.getShipAdd(),
                        order.getShipFee(),
                        order.getCardPay(),
                        order.getTotalFee(),
                        getGson().toJson(order.getCalendar()),
                        order.getPaymentType(),
                        order.getAccountNumber(),
                        order.getBankCode(),
                        order.getTransaction_id()
                ).enqueue(commonCallback);
            }
        } else {
            // Reached only for PRE or POS orders missing at least one URL. It falls back to the
            // front and back image fields and sends the buy-SIM OTP in place of the URL-only
            // fields.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(isdn,
                    order.getIsdn(),
                    order.getType(),
                    order.getPackageCode(),
                    order.getType(),
                    order.getServiceId(),
                    order.getVasCode(),
                    order.getCards(),
                    order.getName(),
                    order.getBirthday(),
                    order.getIdNo(),
                    order.getPlaceOfIdNo(),
                    order.getDateOfIdNo(),
                    order.getFrontImgIdNo(),
                    order.getBackImgIdNo(),
                    order.getAddIdIdNo(),
                    order.getContactPhone(),
                    order.getShipType(),
                    order.getShipName(),
                    order.getShipPhone(),
                    order.getShipStation(),
                    order.getShipAdd(),
                    order.getShipFee(),
                    order.getCardPay(),
                    order.getTotalFee(),
                    getGson().toJson(order.getCalendar()),
                    order.getPaymentType(),
                    order.getAccountNumber(),
                    order.getBankCode(),
                    order.getTransaction_id(),
                    order.getCodeOtpBuySim(),
                    order.getTerms(),
                    order.getOwnerId(),
                    order.getProdOfferId()
            ).enqueue(commonCallback);
        }

    }

    public static void omiOrderEditProfile(String token, String orderCode, String name, String type, String birthday, String idNo, String oldCustId, String idIssueDate, String idIsuuePlace, String frontImgIdNo, String backImgIdNo, String cusImg, String idNoType, String expireDateCCCD, CommonCallback<OmiOrderEditProfileResult> callback) {
        getAPIBuilder().omiOrderEditProfile(token, orderCode, name, type, birthday, idNo, oldCustId, idIssueDate, idIsuuePlace, frontImgIdNo, backImgIdNo, cusImg, idNoType, expireDateCCCD).enqueue(callback);
    }

    public static void omiOrderKHDN(String token, OmiOrderKHDN omiOrderKHDN,
                                    CommonCallback<OrderRequestResult> callback) {
        // omiPreOrderKHDN sends the same fields in the same order to a different API method. When
        // the model changes, update both argument lists together.
        getAPIBuilder().omiOrderKHDN(token, omiOrderKHDN.getIsdn(), omiOrderKHDN.getOwnerId(),
                omiOrderKHDN.getProdOfferId(), omiOrderKHDN.getPackageCode(), omiOrderKHDN.getType(),
                omiOrderKHDN.getFrontImgIdNo(), omiOrderKHDN.getBackImgIdNo(), omiOrderKHDN.getGpkdImg(),
                omiOrderKHDN.getCusImg(), omiOrderKHDN.getGiayUyQuyen(), omiOrderKHDN.getPaymentType(),
                omiOrderKHDN.getShipType(), omiOrderKHDN.getShipAddress(), omiOrderKHDN.getNsdFrontImgIdNo(),
                omiOrderKHDN.getNsdBackImgIdNo(), omiOrderKHDN.getEnterpriseInfo(), omiOrderKHDN.getNsdInfo(),
                omiOrderKHDN.getStaffId(), omiOrderKHDN.getStaffCode(), omiOrderKHDN.getNoticeChargeAddress(), omiOrderKHDN.getTerms(), omiOrderKHDN.getVasCode(), omiOrderKHDN.getGpkdInfo(),
                omiOrderKHDN.getPaymentMethod(), omiOrderKHDN.getNoticeCharge(),omiOrderKHDN.getDuplicate(), omiOrderKHDN.getServiceCode()).enqueue(callback);
    }

    public static void omiOrderPreToPos(String token, OmiOrder omiOrderModel, String oldSerial, BillAdressForCallAPI BillAdressForCall, String invitorId, String totalPrice, String referAgencyCode, String modeIsdn, String modeDienThoaiCoDinh, String affiliateCode, boolean isSimBuy, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The calendar and the bill address are turned into JSON strings. Every other value is
        // forwarded as given, ending with isSimBuy.
        getAPIBuilder().omiOrderPreToPos(token, omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getFrontImgIdNo()
                , omiOrderModel.getBackImgIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone()
                , omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone()
                , omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee()
                , omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar())
                , omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode()
                , omiOrderModel.getTransaction_id(), oldSerial, getGson().toJson(BillAdressForCall), invitorId
                , totalPrice, omiOrderModel.getTerms(),referAgencyCode, modeIsdn,modeDienThoaiCoDinh, affiliateCode, isSimBuy).enqueue(callback);

    }

    public static void omiOrderUpdateInfo(String token, UpdateInfoModel infoModel, CommonCallback<OrderRequestResult> callback) {
        // getSubObject() is dereferenced, so an UpdateInfoModel without a sub-object throws before
        // the request is enqueued.
        getAPIBuilder().omiOrderUpdateInfo(token, infoModel.getType(), infoModel.getName(), infoModel.getBirthDate(),
                infoModel.getIdNo(), infoModel.getIdIssuePlace(), infoModel.getIdIssueDate(), infoModel.getFront_img_idNo(),
                infoModel.getBack_img_idNo(), infoModel.getCus_img(), infoModel.getCus_sign_img(),
                infoModel.getProvince(), infoModel.getProvince_name(), infoModel.getDistrict(), infoModel.getDistrict_name(),
                infoModel.getPrecinct(), infoModel.getPrecinct_name(), infoModel.getAddress(),infoModel.getSubObject().getCode(),infoModel.getIdType(), infoModel.getExpireDateCCCD(), infoModel.getGender()).enqueue(callback);
    }

    public static void omiOrderV3ShopKHDN(String token, OmiOrderKHDN model, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The calendar is passed as the model returns it, not converted to JSON as in the other
        // order calls.
        getAPIBuilder().omiOrderShopKHDNV3(token, model.getIsdn(), model.getOwnerId()
                , model.getProdOfferId(), model.getPackageCode(), model.getType()
                , model.getContactPhone(), model.getBirthday(), model.getGpkdImg()
                , model.getCalendar(), model.getPaymentType(), model.getShipType(), model.getName(),
                model.getNotUseAI(), model.getTerms(), model.getVasCode(), model.getGpkdInfo(), model.getOtp()).enqueue(callback);
    }

    public static void omiOrderomiOrderDnCoDinh(String token, OmiOrder omiOrderModel, CommonCallback<OrderRequestResult> callback) {
        // This sends the same leading fields as omiOrderPreToPos up to the bank code, then adds
        // getPstn(). No serial, bill address, referral or affiliate values are sent.
        getAPIBuilder().omiOrderomiOrderDnCoDinh(token, omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getFrontImgIdNo()
                , omiOrderModel.getBackImgIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone()
                , omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone()
                , omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee()
                , omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar())
                , omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(), omiOrderModel.getPstn()).enqueue(callback);
    }

    public static void omiOrderomiOrderHoaMangCoDinh(String token, OmiOrderHoaMangCoDinh omiOrderModel, CommonCallback<OrderRequestResult> callback) {
        MultipartBody requestBody = null;
        // The token must not be null, because isEmpty() is called on it. A non-empty token is sent
        // as a "token" form part to omiOrderHoaMangCoDinh1. An empty token leaves that part out
        // and goes to omiOrderHoaMangCoDinhV2. Apart from the token, both bodies carry the same
        // thirteen parts in the same order, so a part added to one branch must be added to the
        // other.
        if (!token.isEmpty()){
            // The internet, television, customer and calendar parts are sent as JSON text. The
            // other parts take the model's strings directly.
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("token", token)
                    .addFormDataPart("type", omiOrderModel.getType())
                    .addFormDataPart("internet", getGson().toJson(omiOrderModel.getInternet()))
                    .addFormDataPart("television", getGson().toJson(omiOrderModel.getTelevision()))
                    .addFormDataPart("customer", getGson().toJson(omiOrderModel.getCustomer()))
                    .addFormDataPart("ship_type", omiOrderModel.getShip_type())
                    .addFormDataPart("ship_name", omiOrderModel.getShip_name())
                    .addFormDataPart("ship_phone", omiOrderModel.getShip_phone())
                    .addFormDataPart("ship_station", omiOrderModel.getShip_station())
                    .addFormDataPart("ship_add", omiOrderModel.getShip_add())
                    .addFormDataPart("total_fee", omiOrderModel.getTotal_fee())
                    .addFormDataPart("calendar", getGson().toJson(omiOrderModel.getCalendar()))
                    .addFormDataPart("payment_type", omiOrderModel.getPayment_type())
                    .addFormDataPart("inviteCode", omiOrderModel.getInviteCode())
                    .build();
            getAPIBuilder().omiOrderHoaMangCoDinh1(requestBody).enqueue(callback);
        }else {
            requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("type", omiOrderModel.getType())
                    .addFormDataPart("internet", getGson().toJson(omiOrderModel.getInternet()))
                    .addFormDataPart("television", getGson().toJson(omiOrderModel.getTelevision()))
                    .addFormDataPart("customer", getGson().toJson(omiOrderModel.getCustomer()))
                    .addFormDataPart("ship_type", omiOrderModel.getShip_type())
                    .addFormDataPart("ship_name", omiOrderModel.getShip_name())
                    .addFormDataPart("ship_phone", omiOrderModel.getShip_phone())
                    .addFormDataPart("ship_station", omiOrderModel.getShip_station())
                    .addFormDataPart("ship_add", omiOrderModel.getShip_add())
                    .addFormDataPart("total_fee", omiOrderModel.getTotal_fee())
                    .addFormDataPart("calendar", getGson().toJson(omiOrderModel.getCalendar()))
                    .addFormDataPart("payment_type", omiOrderModel.getPayment_type())
                    .addFormDataPart("inviteCode", omiOrderModel.getInviteCode())
                    .build();
            getAPIBuilder().omiOrderHoaMangCoDinhV2(requestBody).enqueue(callback);
        }

    }

    public static void omiPreEsimOrderV2(String token, String appToken, String locale, OmiOrder omiOrderModel, String typeLoginMomo, String idMomoLogin, String affILiateCode, String saleTransCodeOrigin, String urlFrontCard, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Both token and appToken are sent. The model supplies the customer and address fields,
        // and the caller supplies the payment-login, affiliate, origin and front-card values.
        getAPIBuilder().omiPreEsimOrderV2(token, appToken, locale, omiOrderModel.getType(), omiOrderModel.getSimType(),
                omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(),
                omiOrderModel.getDistrictId(), omiOrderModel.getPrecintId(), omiOrderModel.getAddress(),
                omiOrderModel.getContactPhone(),
                omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(), omiOrderModel.getNotUseAI(),
                omiOrderModel.getRecipientEmail(), omiOrderModel.getCustomerInfo(),
                typeLoginMomo, idMomoLogin , affILiateCode, saleTransCodeOrigin, urlFrontCard ).enqueue(callback);
    }

    public static void omiPreOrder(Activity activity,String appToken, OmiOrder omiOrderModel, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrder(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getPackageCode()
                , omiOrderModel.getType(), omiOrderModel.getServiceId(), omiOrderModel.getVasCode()
                , omiOrderModel.getCards(), omiOrderModel.getName(), omiOrderModel.getBirthday(), omiOrderModel.getIdNo()
                , omiOrderModel.getPlaceOfIdNo(), omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo()
                , omiOrderModel.getContactPhone(), omiOrderModel.getShipType(), omiOrderModel.getShipName()
                , omiOrderModel.getShipPhone(), omiOrderModel.getShipStation(), omiOrderModel.getShipAdd()
                , omiOrderModel.getShipFee(), omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(), omiOrderModel.getTotalFee()).enqueue(callback);
    }

    public static void omiPreOrderCTS(String token, OrderRequestCTSHomeStore requestCTSHomeStore, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Every field comes from the CTS model, and getCdt() is forwarded as the model returns it.
        getAPIBuilder().omiPreOrderCTS(token, requestCTSHomeStore.getIsdn(), requestCTSHomeStore.getPackageCode()
                , requestCTSHomeStore.getType(), requestCTSHomeStore.getName()
                , requestCTSHomeStore.getBirthday(), requestCTSHomeStore.getIdNo()
                , requestCTSHomeStore.getPlaceOfIdNo(), requestCTSHomeStore.getDateOfIdNo()
                , requestCTSHomeStore.getContactPhone(), requestCTSHomeStore.getShipType()
                , requestCTSHomeStore.getShipName(), requestCTSHomeStore.getShipPhone()
                , requestCTSHomeStore.getShipStation(), requestCTSHomeStore.getShipAdd()
                , requestCTSHomeStore.getCdt(), requestCTSHomeStore.getPaymentType()
                , requestCTSHomeStore.getShipFee()).enqueue(callback);
    }

    public static void omiPreOrderCdt(String token, String locale, CDTGiaHanModel cdtGiaHanModel, CommonCallback<OmiPreOrderCDT> callback) {
        // The whole model is serialized into one JSON string. The fixed "8" and "4" are sent on
        // every call and are not taken from the model.
        getAPIBuilder().omiPreOrderCDT(token, "8", "4", locale, getGson().toJson(cdtGiaHanModel)).enqueue(callback);
    }

    public static void omiPreOrderContractDebtCharges(String token, String locale, String isdn, String custid , String custParam, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderContractDebtCharges(token, locale, isdn, custid, custParam).enqueue(callback);
    }

    /**
     * This version takes custid before isdn, while omiPreOrderContractDebtCharges takes isdn
     * before custid. Both forward their arguments in the order received, so a caller moving
     * between the two must swap those arguments.
     */
    public static void omiPreOrderContractDebtChargesV2(String token, String locale, String custid, String isdn,String offerCode, String custParam, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderContractDebtChargesV2(token, locale, custid, isdn, offerCode, custParam).enqueue(callback);
    }

    public static void omiPreOrderKHDN(String token, OmiOrderKHDN omiOrderKHDN,
                                      CommonCallback<ViettelPayPreOrderResult> callback) {
        // This argument list mirrors omiOrderKHDN field for field, so changes to one should be
        // made to the other.
        getAPIBuilder().omiPreOrderKHDN(token, omiOrderKHDN.getIsdn(), omiOrderKHDN.getOwnerId(),
                omiOrderKHDN.getProdOfferId(), omiOrderKHDN.getPackageCode(), omiOrderKHDN.getType(),
                omiOrderKHDN.getFrontImgIdNo(), omiOrderKHDN.getBackImgIdNo(), omiOrderKHDN.getGpkdImg(),
                omiOrderKHDN.getCusImg(), omiOrderKHDN.getGiayUyQuyen(), omiOrderKHDN.getPaymentType(),
                omiOrderKHDN.getShipType(), omiOrderKHDN.getShipAddress(), omiOrderKHDN.getNsdFrontImgIdNo(),
                omiOrderKHDN.getNsdBackImgIdNo(), omiOrderKHDN.getEnterpriseInfo(), omiOrderKHDN.getNsdInfo(),
                omiOrderKHDN.getStaffId(), omiOrderKHDN.getStaffCode(), omiOrderKHDN.getNoticeChargeAddress(), omiOrderKHDN.getTerms(), omiOrderKHDN.getVasCode(), omiOrderKHDN.getGpkdInfo(),
                omiOrderKHDN.getPaymentMethod(), omiOrderKHDN.getNoticeCharge(),omiOrderKHDN.getDuplicate(), omiOrderKHDN.getServiceCode()).enqueue(callback);
    }

    public static void omiPreOrderMomoZaloToken(String token, String locale, String custid, String isdn, int quantity, String addiationFee, String addiationFeeType, String longi, String lati, String affiliateCode, int otherFee, int trialFee, CommonCallback<OmiPreOrderV2Result> callback) {
        // The API call does not take the arguments in this method's order. longi and lati go right
        // after isdn, then the fixed "1", then quantity. If the parameters here are reordered
        // without changing the call, the coordinates end up in the wrong slots.
        getAPIBuilder().omiPreOrderZaloMomoToken(token, locale, custid, isdn, longi, lati, "1", quantity , addiationFee, addiationFeeType, affiliateCode, otherFee, trialFee).enqueue(callback);
    }

    public static void omiPreOrderPostagePay(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePay(token, locale, locationLon, locationLati, quantity, amountDebt).enqueue(callback);
    }

    /**
     * This works like omiPreOrderPostagePay but calls a separate API method, and also sends
     * username, password and paymentCode.
     */
    public static void omiPreOrderPostagePayNonToken(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, String username, String password, String paymentCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The fixed "APP_NOLOGIN" is sent between username and password on every call, whatever
        // the caller passes.
        getAPIBuilder().omiPreOrderPostagePayNonToken(token, locale, locationLon, locationLati, quantity, amountDebt, username, "APP_NOLOGIN", password, paymentCode).enqueue(callback);
    }

    public static void omiPreOrderPostagePayV2(String token, String locale, String locationLon, String locationLati, String quantity, String amountDebt, String affiliateCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePayV2(token, locale, locationLon, locationLati, quantity, amountDebt, affiliateCode).enqueue(callback);
    }

    public static void omiPreOrderV2(String token, String isdn, String locale, CommonCallback<OmiPreOrderV2Result> callback) {
        // The fixed "4" is sent here and in every V2 pre-order call below. The package variants
        // also send a fixed "1".
        getAPIBuilder().omiPreOrder(token, isdn, locale, "4").enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsale(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, CommonCallback<OmiPreOrderV2Result> callback) {
        // flashSaleEvent must not be null, because its id and promotion are read before the
        // request is enqueued.
        getAPIBuilder().omiPreOrderFlashsale(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion()).enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsalePackage(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderFlashsalePackage(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), "1").enqueue(callback);
    }

    public static void omiPreOrderV2ForFlashsalePackageInvoice(String token, String isdn, String locale, DataFlashSaleEvent flashSaleEvent, int quantity, String totalFee, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderFlashsalePackageInvoice(token, isdn, locale, "4", flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), "1", quantity, totalFee).enqueue(callback);
    }

    public static void omiPreOrderV2Package(String token, String isdn, String locale, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackage(token, isdn, locale, "4", "1").enqueue(callback);
    }

    public static void omiPreOrderV2PackageInvoice(String token, String isdn, String locale, int quantity, String totalFee, String promotion, String simType, CommonCallback<OmiPreOrderV2Result> callback) {
        // simType is passed right after the fixed "4", and promotion goes last. Neither follows
        // the order of this method's parameters.
        getAPIBuilder().omiPreOrderPackageInvoice(token, isdn, locale, "4", simType, "1", quantity, totalFee, promotion).enqueue(callback);
    }

    public static void omiPreOrderV3(String appToken, OmiOrder omiOrderModel, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderV3(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getType(),
                omiOrderModel.getPackageCode(), omiOrderModel.getType(), omiOrderModel.getServiceId(),
                omiOrderModel.getVasCode(), omiOrderModel.getCards(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()),
                omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(),
                omiOrderModel.getTotalFee(), omiOrderModel.getStaffId(), omiOrderModel.getStaffCode(),
                omiOrderModel.getUrlCardFront(), omiOrderModel.getUrlCardBack(), omiOrderModel.getUrlFace(),
                omiOrderModel.getUrlSign(), omiOrderModel.getPayMethod(), omiOrderModel.getNoticeCharge(),
                omiOrderModel.getPayAddress(), omiOrderModel.getNotUserAI(),
                omiOrderModel.getGender(), omiOrderModel.getTerms(), omiOrderModel.getOldCustId(), omiOrderModel.getSpecialOrderFlow(),
                omiOrderModel.getOwnerId(), omiOrderModel.getProdOfferId()).enqueue(callback);
    }

    public static void omiPreOrderV3BuySimHomeZaloMomo(String appToken, OmiOrder omiOrderModel, String isdnComissionNumber, CommonCallback<ViettelPayPreOrderResult> callback) {
        String data = new Gson().toJson(omiOrderModel);
        final String dataKd = new Gson().toJson(omiOrderModel.getCalendar());
        // The API arguments match omiPreOrderV3, with isdnComissionNumber appended last.
        getAPIBuilder().omiPreOrderV3HomeBuySimZaloMomo(appToken, omiOrderModel.getOrderCode(), omiOrderModel.getIsdn(), omiOrderModel.getType(),
                omiOrderModel.getPackageCode(), omiOrderModel.getType(), omiOrderModel.getServiceId(),
                omiOrderModel.getVasCode(), omiOrderModel.getCards(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getAddIdIdNo(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), omiOrderModel.getShipName(), omiOrderModel.getShipPhone(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getTotalFee(), getGson().toJson(omiOrderModel.getCalendar()),
                omiOrderModel.getPaymentType(), omiOrderModel.getAccountNumber(), omiOrderModel.getBankCode(),
                omiOrderModel.getTotalFee(), omiOrderModel.getStaffId(), omiOrderModel.getStaffCode(),
                omiOrderModel.getUrlCardFront(), omiOrderModel.getUrlCardBack(), omiOrderModel.getUrlFace(),
                omiOrderModel.getUrlSign(), omiOrderModel.getPayMethod(), omiOrderModel.getNoticeCharge(),
                omiOrderModel.getPayAddress(), omiOrderModel.getNotUserAI(),
                omiOrderModel.getGender(), omiOrderModel.getTerms(), omiOrderModel.getOldCustId(), omiOrderModel.getSpecialOrderFlow(),
                omiOrderModel.getOwnerId(), omiOrderModel.getProdOfferId(), isdnComissionNumber).enqueue(callback);
    }

    public static void omiPreOrderV3Esim(String appToken, OmiOrder omiOrderModel, String isoCountry, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderV3Esim(appToken, omiOrderModel.getType(), omiOrderModel.getSimType(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(), omiOrderModel.getProvinceName(),
                omiOrderModel.getDistrictId(), omiOrderModel.getDistrictName(), omiOrderModel.getPrecintId(),
                omiOrderModel.getPrecintName(), omiOrderModel.getShipProvinceId(), omiOrderModel.getShipProvinceName(),
                omiOrderModel.getShipDistrictId(), omiOrderModel.getShipDistrictName(), omiOrderModel.getShipPrecinctId(),
                omiOrderModel.getShipPrecinctName(), omiOrderModel.getAddress(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(),
                omiOrderModel.getTransaction_id(), omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(),
                omiOrderModel.getNotUseAI(), omiOrderModel.getOtp(), omiOrderModel.getRecipientEmail(),
                omiOrderModel.getSerial(), omiOrderModel.getProOfferId(), omiOrderModel.getCards(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getShipName(), omiOrderModel.getAddIdIdNo(),
                omiOrderModel.getTotalFee(), omiOrderModel.getCustomerInfo(), omiOrderModel.getFromStaffCode(), isoCountry).enqueue(callback);
    }

    public static void omiPreOrderV3EsimZaloMomo(String appToken, OmiOrder omiOrderModel, String isoCountry, CommonCallback<ViettelPayPreOrderResult> callback) {
        // The arguments match omiPreOrderV3Esim, with two additions: a fixed "esim" before the
        // from-staff code, and getCreateTokenId() just before isoCountry.
        getAPIBuilder().omiPreOrderV3EsimZaloMomo(appToken, omiOrderModel.getType(), omiOrderModel.getSimType(), omiOrderModel.getName(),
                omiOrderModel.getBirthday(), omiOrderModel.getIdNo(), omiOrderModel.getPlaceOfIdNo(),
                omiOrderModel.getDateOfIdNo(), omiOrderModel.getProvinceId(), omiOrderModel.getProvinceName(),
                omiOrderModel.getDistrictId(), omiOrderModel.getDistrictName(), omiOrderModel.getPrecintId(),
                omiOrderModel.getPrecintName(), omiOrderModel.getShipProvinceId(), omiOrderModel.getShipProvinceName(),
                omiOrderModel.getShipDistrictId(), omiOrderModel.getShipDistrictName(), omiOrderModel.getShipPrecinctId(),
                omiOrderModel.getShipPrecinctName(), omiOrderModel.getAddress(), omiOrderModel.getContactPhone(),
                omiOrderModel.getShipType(), getGson().toJson(omiOrderModel.getCalendar()), omiOrderModel.getPaymentType(),
                omiOrderModel.getTransaction_id(), omiOrderModel.getStreetBlock(), omiOrderModel.getStreetBlockName(),
                omiOrderModel.getNotUseAI(), omiOrderModel.getOtp(), omiOrderModel.getRecipientEmail(),
                omiOrderModel.getSerial(), omiOrderModel.getProOfferId(), omiOrderModel.getCards(),
                omiOrderModel.getShipStation(), omiOrderModel.getShipAdd(), omiOrderModel.getShipFee(),
                omiOrderModel.getCardPay(), omiOrderModel.getShipName(), omiOrderModel.getAddIdIdNo(),
                omiOrderModel.getTotalFee(), omiOrderModel.getCustomerInfo(), "esim", omiOrderModel.getFromStaffCode(), omiOrderModel.getCreateTokenId(), isoCountry).enqueue(callback);
    }

    /**
     * Sends the enterprise order field by field. Only the token is passed separately; everything
     * else is read from donHang, so donHang must be non-null.
     */
    public static void omiPreOrderV3ShopKHDN(String token, OmiOrderKHDN donHang, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderShopKHDNV3(token,
                donHang.getIsdn(),
                donHang.getOwnerId(),
                donHang.getProdOfferId(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getContactPhone(),
                donHang.getBirthday(),
                donHang.getGpkdImg(),
                donHang.getCalendar(),
                donHang.getPaymentType(),
                donHang.getShipType(),
                donHang.getName(),
                donHang.getNotUseAI(),
                donHang.getTerms(),
                donHang.getVasCode(),
                donHang.getGpkdInfo()).enqueue(callback);
    }

    public static void omiPreOrderV3ZaloMomo(String token, OmiOrder donHang, String methob, ViettelCallback<ViettelPayPreOrderResult> callback) {
        Gson gson = new Gson();
        String listObject = gson.toJson(donHang);
        String listCalendar = gson.toJson(donHang.getCalendar());
        // The calendar goes out as a JSON string built by getGson(), not as an object. The token
        // and the method name sit near the end of this argument list rather than at the front,
        // unlike most calls in this class.
        getAPIBuilder().omiPreOrderV3ZaloMomo(
                donHang.getOwnerId(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getBirthday(),
                donHang.getPackageCode(),
                donHang.getShipName(),
                donHang.getType(),
                donHang.getTotalFee(),
                donHang.getShipPhone(),
                donHang.getIdNo(),
                donHang.getContactPhone(),
                donHang.getName(),
                donHang.getOldCustId(),
                donHang.getShipAdd(),
                donHang.getCardPay(),
                donHang.getType(),
                donHang.getNotUseAI(),
                donHang.getPaymentType(),
                token,
                methob,
                donHang.getIsdn(),
                donHang.getProdOfferId(),
                donHang.getShipType()
        ).enqueue(callback);
    }

    /**
     * This is the longest positional list in the class. The calendar is the only field turned into
     * JSON; every other value is passed exactly as the getter returns it.
     */
    public static void omiPreOrderViettelPay(String token, OmiOrder donHang, ViettelCallback<InitDataRequestResult> callback) {
        getAPIBuilder().omiPreOrderViettelPay(token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getType(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getShipAdd(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(),
                donHang.getTotalFee(),
                donHang.getStaffId(),
                donHang.getStaffCode(),
                donHang.getUrlCardFront(),
                donHang.getUrlCardBack(),
                donHang.getUrlFace(),
                donHang.getUrlSign(),
                donHang.getPayMethod(),
                donHang.getNoticeCharge(),
                donHang.getPayAddress(),
                donHang.getNotUserAI(),
                donHang.getGender(),
                donHang.getOldCustId(),
                donHang.getSpecialOrderFlow(),
                donHang.getTerms(),
                donHang.getOwnerId(),
                donHang.getProdOfferId()).enqueue(callback);
    }

    /**
     * The API method takes the offer id before the product id, which is the reverse of this
     * method's parameters. Keep the swap on the call line in step with that order.
     */
    public static void omiPreOrderZaloPayMomo(String token, String isdn, String productId, String productOfferId, String packageCode, int shipType, String shipName, String shipPhone, ViettelCallback<OmiPreOrderV2Result> callback) {
        // The station is always sent as "1" by this method and by its two siblings below.
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackage(token, isdn, productOfferId, productId, packageCode, shipStation, shipType, shipName, shipPhone).enqueue(callback);
    }

    /**
     * Same as the method above, but with no ship phone. It calls a separate invoice endpoint.
     */
    public static void omiPreOrderZaloPayMomoInvoice(String token, String isdn, String productId, String productOfferId, String packageCode, int shipType, String shipName, ViettelCallback<OmiPreOrderV2Result> callback) {
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackageInvoice(token, isdn, productOfferId, productId, packageCode, shipStation, shipType, shipName).enqueue(callback);
    }

    /**
     * The ship type is passed after the station here, and the address comes last.
     */
    public static void omiPreOrderZaloPayMomoPre(String token, String isdn, String productId, String productOfferId, String packageCode, String shipName, String shipPhone, int ShipType, String shipAddress, ViettelCallback<OmiPreOrderV2Result> callback) {
        String shipStation = "1";
        getAPIBuilder().omiPreOrderZaloMomoPackagePre(token, isdn, productOfferId, productId, packageCode, shipName, shipPhone, shipStation, ShipType, shipAddress).enqueue(callback);
    }

    public static void omiSearchCM(String token, String isdn, String orderCode, CommonCallback<OrderSearchCMModel> callback) {
        getAPIBuilder().omiSearchCM(token, isdn, orderCode).enqueue(callback);
    }

    public static void omiSearchOrder(String token, String orderCode, CommonCallback<MVOmiSearchOrderResponse> callback) {
        getAPIBuilder().omiSearchOrder(token, orderCode).enqueue(callback);
    }

    public static void omiUpdateOrderUpdateInfo(String token, UpdateInfoModel body, CommonCallback<OrderRequestResult> callback) {
        // getSubObject() is dereferenced while the arguments are built. If it is null, a
        // NullPointerException is thrown on the caller's thread before any request is made, and
        // the callback never runs.
        getAPIBuilder().omiUpdateOrderUpdateInfo(token, body.getType(), body.getName(), body.getBirthDate(), body.getIdNo(), body.getIdIssuePlace(), body.getIdIssueDate(), body.getFront_img_idNo(), body.getBack_img_idNo(), body.getCus_img(), body.getCus_sign_img(), body.getProvince(), body.getProvince_name(), body.getDistrict(), body.getDistrict_name(), body.getPrecinct(), body.getPrecinct_name(), body.getAddress(), body.getSubObject().getCode(),   body.getOrder_code(), body.getIdType(), body.getExpireDateCCCD(), body.getGender()).enqueue(callback);
    }

    /**
     * Unlike the other methods, this one builds its own multipart form. The token and the order
     * code travel as form fields, not as separate API parameters.
     */
    public static void omiUpdateOrderomiOrderHoaMangCoDinh(String token, String orderCode, OmiOrderHoaMangCoDinh donHang, CommonCallback<OrderRequestResult> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Each value goes into OkHttp's addFormDataPart(name, value), which cannot take a null
        // value. Every getter here must therefore return a non-null String. The internet,
        // television, customer and calendar objects are sent as JSON text.
        builder.setType(MultipartBody.FORM).addFormDataPart("token", token).addFormDataPart("order_code", orderCode).addFormDataPart("type", donHang.getType())
                .addFormDataPart("internet", getGson().toJson(donHang.getInternet())).addFormDataPart("television", getGson().toJson(donHang.getTelevision())).addFormDataPart("customer", getGson().toJson(donHang.getCustomer())).addFormDataPart("ship_type", donHang.getShip_type())
                .addFormDataPart("ship_name", donHang.getShip_name()).addFormDataPart("ship_phone", donHang.getShip_phone()).addFormDataPart("ship_station", donHang.getShip_station()).addFormDataPart("ship_add", donHang.getShip_add()).addFormDataPart("total_fee", donHang.getTotal_fee())
                .addFormDataPart("calendar", getGson().toJson(donHang.getCalendar())).addFormDataPart("payment_type", donHang.getPayment_type());
        // The form type must be set to FORM before build(), so that the body is sent as
        // multipart/form-data.
        getAPIBuilder().omiUpdateOrder1(builder.build()).enqueue(callback);
    }

    public static void omniCheckChangeSim(String token, CommonCallback<OrderDetailResult> callback) {
        getAPIBuilder().omniCheckChangeSim(token).enqueue(callback);
    }

    public static void omniCheckChangeSimESim(String token, String isdn, CommonCallback<OrderDetailResult> callback) {
        getAPIBuilder().omniCheckChangeSimESim(token, isdn).enqueue(callback);
    }

    public static void omniCheckChangeSimESimV2(String token, String isdn, String serial, int shipType, ViettelCallback<CheckChangeEsimV2Result> callback) {
        getAPIBuilder().omniCheckChangeSimESimV2(token, isdn, serial, shipType).enqueue(callback);
    }

    public static void omniCheckPreToPost(String token, int shipType, CommonCallback<OrderDetailPreToPosResult> callback) {
        getAPIBuilder().omniCheckPreToPost(token, shipType).enqueue(callback);
    }

    public static void omniCheckRegInfoV2(String token, int shipType, CommonCallback<UpdateInfoResult> callback) {
        getAPIBuilder().omniCheckRegInfoV2(token, shipType).enqueue(callback);
    }

    /**
     * The ship type comes before the package in this signature, but after it in the API call.
     */
    public static void omniFixServicePackage(String token, String isdn, int shiptype, String pack, ViettelCallback<OmniFixSerivceResult> callback) {
        getAPIBuilder().omniFixServicePackage(token, isdn, pack, shiptype).enqueue(callback);
    }

    /**
     * Unlike the other methods, the callback is the first parameter here.
     */
    public static void omniFixServiceUsedByOtp(CommonCallback<GetListUsingServiceModel> callback, String token, String isdn) {
        getAPIBuilder().omniFixServiceUsedByOtp(token, isdn).enqueue(callback);
    }

    /**
     * Only the calendar is serialized to JSON. The rest of the order is passed field by field,
     * ending with the transaction id.
     */
    public static void omniUpdateOrder(Activity activity, String token, OmiOrder donHang, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omniUpdateOrder(
                token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getFrontImgIdNo(),
                donHang.getBackImgIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getProvinceId(),
                donHang.getProvinceName(),
                donHang.getDistrictId(),
                donHang.getDistrictName(),
                donHang.getPrecintId(),
                donHang.getPrecintName(),
                donHang.getShipAdd(),
                donHang.getAddress(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(),
                donHang.getTransaction_id()).enqueue(callback);
    }

    /**
     * This is the same field list as omniUpdateOrder without the address breakdown, with the pstn
     * value appended at the end.
     */
    public static void omniUpdateOrderDnCoDinh(String token, OmiOrder donHang, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omniUpdateOrderDnCd(token,
                donHang.getOrderCode(),
                donHang.getIsdn(),
                donHang.getPackageCode(),
                donHang.getType(),
                donHang.getServiceId(),
                donHang.getVasCode(),
                donHang.getCards(),
                donHang.getName(),
                donHang.getBirthday(),
                donHang.getIdNo(),
                donHang.getPlaceOfIdNo(),
                donHang.getDateOfIdNo(),
                donHang.getFrontImgIdNo(),
                donHang.getBackImgIdNo(),
                donHang.getAddIdIdNo(),
                donHang.getContactPhone(),
                donHang.getShipType(),
                donHang.getShipName(),
                donHang.getShipPhone(),
                donHang.getShipStation(),
                donHang.getShipAdd(),
                donHang.getShipFee(),
                donHang.getCardPay(),
                donHang.getTotalFee(),
                getGson().toJson(donHang.getCalendar()),
                donHang.getPaymentType(),
                donHang.getAccountNumber(),
                donHang.getBankCode(), donHang.getPstn()).enqueue(callback);
    }

    /**
     * All fields come from body, so body must be non-null.
     */
    public static void orderAtHomeStore(String token, OrderRequestCTSHomeStore body, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().omiOrderCTSHomeStore(token, body.getIsdn(), body.getPackageCode(), body.getType(), body.getName(), body.getBirthday(), body.getIdNo(), body.getPlaceOfIdNo(), body.getDateOfIdNo(), body.getContactPhone(), body.getShipType(), body.getShipName(), body.getShipPhone(), body.getShipStation(), body.getShipAdd(), body.getCdt(), body.getPaymentType(), body.getShipFee()).enqueue(callback);
    }

    /**
     * getCustomerInforModel() is read three times, so it must be non-null for every flag. The shop
     * calendar is serialized only when FLAG_ORDER equals the SHOP ship type value. For any other
     * flag an empty string is sent and getShippingModel() is never called, so the shipping model
     * may be null in that case.
     */
    public static void orderForRegisterInfoShopV5(String token, int FLAG_ORDER, OrderRequestModel updateRequest, ViettelCallback<OrderRequestResult> callback) {
        getAPIBuilder().orderForRegisterInfoShopV5(token, updateRequest.getTypeNumber(), updateRequest.getIsdn(), getGson().toJson(updateRequest.getCustomerInforModel()), updateRequest.getCustomerInforModel().getSerial(), FLAG_ORDER, Constant.ShipType.SHOP.getValue() == FLAG_ORDER ? getGson().toJson(updateRequest.getShippingModel().getCalendarShop()) : "", updateRequest.getCustomerInforModel().getContact_phone()).enqueue(callback);
    }

    /**
     * Same as the V5 method but without the customer JSON. The same rule applies: the shipping
     * model is read only for the SHOP flag.
     */
    public static void orderForRegisterInforShop(String token, int FLAG_ORDER, OrderRequestModel updateRequest, ViettelCallback<OrderRequestResult> temp) {
        getAPIBuilder().orderForRegisterInforShop(token, updateRequest.getTypeNumber(), updateRequest.getIsdn(), updateRequest.getCustomerInforModel().getSerial(), FLAG_ORDER, Constant.ShipType.SHOP.getValue() == FLAG_ORDER ? getGson().toJson(updateRequest.getShippingModel().getCalendarShop()) : "", updateRequest.getCustomerInforModel().getContact_phone()).enqueue(temp);
    }

    /**
     * This is a straight pass-through. The argument order must match the API method one-for-one,
     * including the boolean extraFlag at the end.
     */
    public static void orderForRegisterInforV2(String token, int flagOrder, String ownerId, String productId, int purpose, String custId, String contactPhone,
                                               String contactName, String solrReq, String cards, String notUseAI, String otp, String serial, String gender, String address,
                                               String processId, String transactionId,String notification, String extraInfo, String extraCode, String extraNote,
                                               boolean extraFlag, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().orderForRegisterInforV2(token, flagOrder, ownerId, productId, purpose, custId, contactPhone, contactName, solrReq, cards, notUseAI,otp,serial, gender, address, processId, transactionId,notification, extraInfo, extraCode, extraNote, extraFlag).enqueue(callback);
    }

    public static void orderForStandard(String token, String isdn, String packageCode, String payMethod, CommonCallback<OrderRequestResult> callback) {
        // The channel argument is always the fixed literal "MY_VIETTEL"; callers cannot change it.
        getAPIBuilder().orderForStandard(token, isdn, packageCode, payMethod, "MY_VIETTEL").enqueue(callback);
    }

    public static void orderForStandardWithTerms(String token, String isdn, String packageCode, String ownerId, String name, String email, String region, String province, String district, String address, String contactPhone, String reqContactTime, String contactChannel, String custId,
                                                 CommonCallback<OrderRequestResult> callback) {
        // The same fixed channel literal is inserted fifth, between ownerId and name.
        getAPIBuilder().orderForStandardV2(token, isdn, packageCode, ownerId, "MY_VIETTEL", name, email, region, province, district, address, contactPhone, reqContactTime, contactChannel, custId).enqueue(callback);
    }

    public static void orderIsdnV2SimSo(String token, String packageCode, String ownerId, String pmType, String vstarCode, ViettelCallback<BSimVTPayResponse> callback) {
        getAPIBuilder().orderIsdnV2SimSo(token, packageCode, ownerId, pmType, vstarCode).enqueue(callback);
    }

    public static void orderReservationCancel(String token, int orderId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().orderReservationCancel(token, orderId).enqueue(callback);
    }

    /**
     * Only the calendar is taken from omiOrder, and it is passed as the object itself, not as
     * JSON. omiOrder must be non-null.
     */
    public static void orderStoreForStandard(String token, String isdn, String packageCode, OmiOrderKHDN omiOrder, CommonCallback<OrderRequestResult> callback) {
        getAPIBuilder().getOrderStoreForStandard(token, isdn, packageCode, omiOrder.getCalendar()).enqueue(callback);
    }

    public static void orderTelesales(String token, OrderRequestCTSTeleSale body, CommonCallback<TelelSaleResponse> callback) {
        getAPIBuilder().orderTelesales(token, body.getPackageCode(), body.getShipType(), body.getCdt(), body.getShipAdd(), body.getShipStation()).enqueue(callback);
    }

    public static void orderWhiteSim(String token, String packageCode, String ownerId, String pmType, String vstarCode, ViettelCallback<BSimVTPayResponse> callback) {
        getAPIBuilder().orderWhiteSim(token, packageCode, ownerId, pmType, vstarCode).enqueue(callback);
    }

    public static void otpFixLineNew(String token, String pass, String email, String phone, String serial, CommonCallback<OtpFixLineResult> callback) {
        getAPIBuilder().otpFixLineNew(token, pass, email, phone, serial).enqueue(callback);
    }

    public static void otpMultiSignIn(String token, String custId, String subIp, String pmType, CommonCallback<OTPMobileResult> callback) {
        getAPIBuilder().otpMultiSignIn(token, custId, subIp, pmType).enqueue(callback);
    }

    /**
     * This matches otpMultiSignIn except for the extra fixed "1" argument, which selects the API
     * overload with one more parameter.
     */
    public static void otpMultiSignInNew(String token, String custId, String subIp, String pmType, CommonCallback<OTPCommonResult> callback) {
        getAPIBuilder().otpMultiSignIn(token, custId, subIp, pmType, "1").enqueue(callback);
    }

    /**
     * Same as above, but it calls the V2 API method with the same fixed "1".
     */
    public static void otpMultiSignInNewV2(String token, String custId, String subIp, String pmType, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().otpMultiSignInV2(token, custId, subIp, pmType, "1").enqueue(callback);
    }

    public static void payByCardHybrid(MVPayByCardHybridRequestModel body, CommonCallback<SimpleResult> callback) {
        // The amount is parsed with Integer.parseInt. A null, empty or non-numeric string, or a
        // value outside int range such as "2147483648", throws NumberFormatException on the
        // caller's thread. No request is sent in that case and the callback is not invoked.
        getAPIBuilder().payByCardHybrid(body.getToken(), Integer.parseInt(body.getAmount()), body.getCaptcha(), body.getSid()).enqueue(callback);
    }

    /**
     * No token is sent for this call. query, type, page and size are forwarded unchanged.
     */
    public static void phim(String query, String type, int page, int size, CommonCallback<PhimHomeResult> callback) {
        getAPIBuilder().phim(query, type, page, size).enqueue(callback);
    }

    public static void placeOrderCheckBCA(String token, String isdn, String serialNo, CommonCallback<ValidateInfoResponse> callback) {
        getAPIBuilder().placeOrderCheckBCA(token, isdn, serialNo).enqueue(callback);
    }

    public static void preOrderMSim(String token, String ownerId, String productId, String productCH, String productOffer, String ownerType, String pmType, int amount, String note, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().preOrderMSim(token, ownerId, productId, productCH, productOffer, ownerType, pmType, amount, note).enqueue(callback);
    }

    /**
     * No token is sent. Every field, including the store-token flag, comes from preOrder.
     */
    public static void preOrderWhiteSim(PreWhiteSimRequest preOrder, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().preOrderWhiteSim(preOrder.getName(), preOrder.getContactPhone(), preOrder.getProvince(), preOrder.getDistrict(), preOrder.getPrecinct(), preOrder.getAddress(), preOrder.getQuantity(), preOrder.getPaymentType(), preOrder.getBankCode(), preOrder.getShipType(), preOrder.getCreateTokenId(), preOrder.getFlagStoreToken()).enqueue(callback);
    }

    public static void preToPost(String token, String isdn, String packageCode, String ownerId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().preToPost(token, isdn, packageCode, ownerId).enqueue(callback);
    }

    public static void printRecord(String token, String orderId, String orderCode, String shopCode, ViettelCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecord(token, orderId, orderCode, shopCode).enqueue(callback);
    }

    /**
     * No token is sent. The customer and the bill address go out as JSON strings; the other fields
     * are sent as they are.
     */
    public static void printRecordBuySim(RequestPrintRecordBuySim requestRecrord, CommonCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecordBuySim(
                requestRecrord.getRecordCode(),
                requestRecrord.getIsdn(),
                requestRecrord.getServiceCode(),
                requestRecrord.getPayBillMethod(),
                requestRecrord.getNotifyBillType(),
                getGson().toJson(requestRecrord.getCustomer()),
                getGson().toJson(requestRecrord.getBill_address()),
                requestRecrord.getTerms()
        ).enqueue(callback);
    }

    public static void printRecordBuySimV2(String token, String recordCode, String isdn, String shopCode, String staffCode, String shopName, String shopAddress, String shopPhone, Integer from, String orderCode,
                                           String orderDate, String contactPhone, String name, String dateOfIdNo, String provinceName, String districtName, String precinctName, String address, String idNo, CommonCallback<PrintRecordBuySim> callback) {
        getAPIBuilder().printRecordBuySimV2(token, recordCode, isdn, shopCode, staffCode, shopName, shopAddress, shopPhone, from, orderCode, orderDate, contactPhone, name, dateOfIdNo, provinceName, districtName, precinctName, address, idNo).enqueue(callback);
    }

    /**
     * The serial, the customer JSON and the contact phone are all read from
     * getCustomerInforModel(), which must be non-null. The device fields follow the record code
     * and order date in a fixed order.
     */
    public static void printRecordRegisterInfoContract(String token, String shopCode, OrderRequestModel requestRecrord, String recordCode, String orderDate, String deviceType, String model, String systemVersion, String appVersion, String deviceLanguage, String networkOperatorName, String deviceName, String deviceId, String displayRadioVersion, ViettelCallback<PrintRecordBuySim> callback) {

        getAPIBuilder().printRecordRegisterInfoContract(
                token,
                requestRecrord.getIsdn(),
                requestRecrord.getCustomerInforModel().getSerial(),
                getGson().toJson(requestRecrord.getCustomerInforModel()),
                shopCode,
                requestRecrord.getCustomerInforModel().getContact_phone(),
                recordCode,
                orderDate,
                deviceType,
                model,
                systemVersion,
                appVersion,
                deviceLanguage,
                networkOperatorName,
                deviceName,
                deviceId,
                displayRadioVersion
        ).enqueue(callback);
    }

    public static void printRequestChangeSim(String token, String isdn, String shopCode, String type, int flag, String deviceId, String deviceName, CommonCallback<MVPrintRequestChangeSim> callback) {
        getAPIBuilder().printRequestChangeSim(token, isdn, shopCode, type, flag, deviceId, deviceName).enqueue(callback);
    }

    public static void processContractFile(String username, String token, String file, int fileType, CommonCallback<MVProcessContractFileResponse> callback) {
        getAPIBuilder().processContractFile(username, token, file, fileType).enqueue(callback);
    }

    public static void processContractFileChuanHoa(String username, String token, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFileChuanHoa(username, token, file).enqueue(callback);
    }

    public static void processContractFileChuanHoaNew(String username, String token, String file, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processContractFileChuanHoaNew(username, token, file).enqueue(callback);
    }

    public static void processContractFileChuanHoaV2(String username, String token, String type, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFileChuanHoaV2(username, token, type, file).enqueue(callback);
    }

    public static void processContractFilePre2Post(String username, String token, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFilePre2Post(username, token, file).enqueue(callback);
    }

    public static void processImage(String username, String token, int organize, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImage(username, token, organize, image).enqueue(callback);
    }

    public static void processImageSme(String username, String token, String image, CommonCallback<MVImageUploadResponse> callback) {
        // The only call in this class built from getCloudCAAPIBuilder. The other image uploads use
        // getAPIBuilder.
        getCloudCAAPIBuilder().processImageSme(username, token, image).enqueue(callback);
    }

    public static void processImageV3(String username, String token, int organize, String image, String name, CommonCallback<MVImageUploadResponse> callback) {
        // name is passed before image here, the reverse of this method's own parameters. Callers
        // give image then name, while the API call takes name then image.
        getAPIBuilder().processImageV3(username, token, organize, name, image).enqueue(callback);
    }

    public static void processImagev2(String username, String token, int organize, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImagev2(username, token, organize, image).enqueue(callback);
    }

    public static void recommendTomatoGame(String userName, String token, CommonCallback<RecommendTomatoModel> callback) {
        // Forwards to the API method reTomatoGame.
        getAPIBuilder().reTomatoGame(userName, token).enqueue(callback);
    }

    public static void refreshTokenTabPhim(RequestBodyRefeshToken requestBodyRefeshToken, CommonCallback<AuthTV360Result> callback) {
        // Built from getAPIBuilderTV360 and sent with the request body object as is, not split
        // into separate fields.
        getAPIBuilderTV360().refeshTokenTabPhim(requestBodyRefeshToken).enqueue(callback);
    }

    public static void regisPromotion(String username, String token, String promotionCode, CommonCallback<ChangePromotionResult> callback) {
        // Forwards to the API method changePromotion.
        getAPIBuilder().changePromotion(username, token, promotionCode).enqueue(callback);
    }

    public static void registerAccByPhoneV2(String username, String token, String msisdn, String email, String fullname, String password, String address, CommonCallback<OTPCommonResult> callback) {
        // The fixed "1" sits between password and address in the API call.
        getAPIBuilder().registerAccByPhoneV2(username, token, msisdn, email, fullname, password, "1", address).enqueue(callback);
    }

    public static void registerData(String username, String token, CommonCallback<ViettelidRegisterDataResult> callback) {
        // "VIETTELID" is always sent as a fixed value. registerVas and registerVtfree send the
        // same constant.
        getAPIBuilder().registerData(username, token, "VIETTELID").enqueue(callback);
    }

    public static void registerDataFlashsale(String username, String token, DataFlashSaleEvent dataFlashSaleEvent, CommonCallback<ViettelidRegisterDataResult> callback) {
        // dataFlashSaleEvent is dereferenced here, so a null event throws before any call is made.
        // Its flash sale id and promotion are sent after the fixed "VIETTELID" value.
        getAPIBuilder().registerDataFlashsale(username, token, "VIETTELID", dataFlashSaleEvent.getFlashSaleId(), dataFlashSaleEvent.getPromotion()).enqueue(callback);
    }

    public static void registerMemberDs(String msisdn, String groupId, CommonCallback<SimpleResult> callback) {
        // Sends no user name or token, only msisdn and groupId. removeGroupDs and removeMemberDs
        // do the same.
        getAPIBuilder().registerMemberDs(msisdn, groupId).enqueue(callback);
    }

    public static void registerOmiPreOrderV3(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, int shipType, String paymentType, String bankCode, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerOmiPreOrderV3(username, token, shipAdd, shipName, shipPhone, shipStation, shipType, paymentType,bankCode).enqueue(callback);
    }

    public static void registerOmiPreOrderV3Invoice(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, int shipType, String paymentType, CommonCallback<OmiPreOrderV2Result> callback) {
        // Unlike registerOmiPreOrderV3, no bank code is sent. A fixed "1" goes between shipStation
        // and shipType.
        getAPIBuilder().registerOmiPreOrderV3PackageInvoice(username, token, shipAdd, shipName, shipPhone, shipStation, "1", shipType, paymentType).enqueue(callback);
    }

    public static void registerOmiPreOrderV3ZaloMomo(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, String bankCode, int paymentTypeCard, String totalFee, CommonCallback<OmiPreOrderV2Result> callback) {
        // totalFee is sent as a String and paymentTypeCard as an int, both in this method's
        // parameter order.
        getAPIBuilder().registerOmiPreOrderV3ZaloMomo(username, token, shipAdd, shipName, shipPhone, shipStation, bankCode, paymentTypeCard, totalFee).enqueue(callback);
    }

    public static void registerPinSmartOtp(String username, String token, String pin, String pin2, CommonCallback<SimpleResult> callback) {
        // pin and pin2 are forwarded unchanged. Nothing here checks that they match.
        getAPIBuilder().registerPinSmartOtp(username, token, pin, pin2).enqueue(callback);
    }

    public static void registerPush(String username,String token,String deviceToken,String pushToken,CommonCallback<SimpleResult> callback) {
        getAPIBuilder().registerPush(username, token, deviceToken, pushToken).enqueue(callback);
    }

    public static void registerSmartOtp(String username, String token, String serviceCode, String email, String phone, String voucher, CommonCallback<RegisterSmartOtpResponse> callback) {
        getAPIBuilder().registerSmartOtp(username, token, serviceCode, email, phone, voucher).enqueue(callback);
    }

    public static void registerUserNew(String username, String token, String msisdn, String email, String fullname, String password, String address, String voucher, CommonCallback<OTPCommonResult> callback) {
        // The fixed "1" goes after address here. The voucher parameter is not forwarded.
        getAPIBuilder().registerUserNew(username, token, msisdn, email, fullname, password, address, "1").enqueue(callback);
    }

    public static void registerVNPAYOmiPreOrderV3(String username, String token, String payMethod, String shipName, String shipPhone, String shipAdd, String shipStation, String paymentType, int type_payment, CommonCallback<OmiPreOrderV2Result> callback) {
        // A fixed "1" follows shipStation, and paymentType comes before type_payment.
        getAPIBuilder().registerVNPAYOmiPreOrderV3(username, token, payMethod, shipName, shipPhone, shipAdd, shipStation, "1", paymentType, type_payment).enqueue(callback);
    }

    public static void registerVNPAYOmiPreOrderV3Invoice(String username, String token, String payMethod, String shipName, String shipPhone, String shipAdd, String shipStation, int type_payment, String paymentType, String email, int isCompony, CommonCallback<OmiPreOrderV2Result> callback) {
        // Here type_payment comes before paymentType, the reverse of registerVNPAYOmiPreOrderV3.
        // email and isCompony go last.
        getAPIBuilder().registerVNPAYOmiPreOrderV3Invoice(username, token, payMethod, shipName, shipPhone, shipAdd, shipStation, "1", type_payment, paymentType, email, isCompony).enqueue(callback);
    }

    public static void registerVas(String msisdn, String tokenKey, String code, CommonCallback<ViettelidRegisterDataResult> callback) {
        getAPIBuilder().registerVas(msisdn, tokenKey, "VIETTELID", code).enqueue(callback);

    }

    public static void registerVideoService(String msisdn, int serviceType, String packageCode, String token, CommonCallback<GetRegisterVideoServiceResult> callback) {
        // The token goes last in the API call, after packageCode, unlike most methods here where
        // it follows the user name.
        getAPIBuilder().getRegisterVideoServiceResult(msisdn, serviceType, packageCode, token).enqueue(callback);
    }

    public static void registerVtfree(String msisdn, String tokenKey, CommonCallback<ViettelidRegisterDataResult> callback) {
        getAPIBuilder().registerVtfree(msisdn, tokenKey, "VIETTELID").enqueue(callback);
    }

    public static void registerWithAccountV2(String username, String token, String msisdn, String email, String fullname, String password, String address, CommonCallback<LoginWithAccountResult> callback) {
        // Three fixed values, "1", "V2" and "1", follow address in this order.
        getAPIBuilder().registerWithAccountV2(username, token, msisdn, email, fullname, password, address, "1", "V2", "1").enqueue(callback);
    }

    public static void removeBlockingTimerModem(String username, String token, String ip, String secureKey, String port, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeBlockingTimerModem(username, token, ip, secureKey, port).enqueue(callback);
    }

    public static void removeGroupDs(String groupId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeGroupDs(groupId).enqueue(callback);

    }

    public static void removeMemberDs(String msisdn, String groupId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeMemberDs(msisdn, groupId).enqueue(callback);
    }

    public static void reportNotification(String username, String token, String pushId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().reportNotification(username, token, pushId).enqueue(callback);
    }

    public static void requestInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestInitSelfcareFixedLine, ViettelCallback<InitDataRequestResult> callback) {
        // The request must be non-null, since its getters are read directly. The internet item is
        // sent as JSON of MVListItem and the customer as JSON of CustomerCoDinh, and all other
        // fields go separately in the order the API method expects. The result goes to a
        // ViettelCallback, not a CommonCallback.
        getAPIBuilder().requestInitDataRequestResult(requestInitSelfcareFixedLine.getToken(), GsonUtils.getToJson(requestInitSelfcareFixedLine.getInternet(), MVListItem.class),
                requestInitSelfcareFixedLine.getAreaCode(), GsonUtils.getToJson(requestInitSelfcareFixedLine.getCustomer(), CustomerCoDinh.class), requestInitSelfcareFixedLine.getCdtCode(),
                requestInitSelfcareFixedLine.getPhone_number(), requestInitSelfcareFixedLine.getType(), requestInitSelfcareFixedLine.getPayment_type(),
                requestInitSelfcareFixedLine.getShip_add(), requestInitSelfcareFixedLine.getShip_station(), requestInitSelfcareFixedLine.getShip_phone(), requestInitSelfcareFixedLine.getShip_name(),
                requestInitSelfcareFixedLine.getShip_type(), requestInitSelfcareFixedLine.getProjectCode(), requestInitSelfcareFixedLine.getTypeConnectLine(), requestInitSelfcareFixedLine.getSource(),
                requestInitSelfcareFixedLine.getTelecomServiceId(), requestInitSelfcareFixedLine.getResultType(), requestInitSelfcareFixedLine.getPackageCode(), requestInitSelfcareFixedLine.getInviteCode()).enqueue(callback);
    }

    public static void requestOmiOrder(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        // Only one product is sent per order. The branches pick internet first, then television,
        // then combo, so when internet is set any television or combo on the same request is
        // dropped. When none of the three is set, all three item slots go out as null and the
        // order carries only the customer JSON.
        if (request.getInternet() == null && request.getTelevision() == null && request.getCombo() == null) {
            // The three item slots after the customer JSON are positional: television, then
            // internet, then combo. That is not the order the branches test them in, so keep each
            // JSON string in its own slot when editing any branch.
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
        } else if (request.getInternet() != null) {
            String internetJson = GsonUtils.getToJson(request.getInternet(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, internetJson, null,request.getInviteCode()).enqueue(callback);
        } else if (request.getTelevision() != null) {
            String tvJson = GsonUtils.getToJson(request.getTelevision(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), tvJson, null, null,request.getInviteCode()).enqueue(callback);
        } else {
            String comboJson = GsonUtils.getToJson(request.getCombo(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, comboJson,request.getInviteCode()).enqueue(callback);
        }
    }

    /**
     * Picks the product the same way as requestOmiOrder (internet, then television, then combo),
     * crossed with whether code and reason are sent, which gives eight calls in all.
     */
    public static void requestOmiOrderV2(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        if (request.getInternet() == null && request.getTelevision() == null && request.getCombo() == null) {
            // code and reason go out only when both are non-null. If just one of them is set, the
            // overload without either is used, so a lone code or a lone reason is never sent.
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
            }
        } else if (request.getInternet() != null) {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, GsonUtils.getToJson(request.getInternet(), MVListItem.class), null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, GsonUtils.getToJson(request.getInternet(), MVListItem.class), null,request.getInviteCode()).enqueue(callback);
            }
        } else if (request.getTelevision() != null) {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), GsonUtils.getToJson(request.getTelevision(), MVListItem.class), null, null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), GsonUtils.getToJson(request.getTelevision(), MVListItem.class), null, null,request.getInviteCode()).enqueue(callback);
            }
        } else {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, GsonUtils.getToJson(request.getCombo(), MVListItem.class),request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, GsonUtils.getToJson(request.getCombo(), MVListItem.class),request.getInviteCode()).enqueue(callback);
            }
        }
    }

    public static void requestOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, String groupCode, String orderId, CommonCallback<OmiPreOrderFixLineResponse> callback) {
        // groupCode and orderId come from the caller, not from the request object, and go last.
        // The internet item and the customer are sent as JSON strings, the other fields one by
        // one. Argument order must match the API method exactly, because most of the values are
        // Strings.
        getAPIBuilder().requestOmiPreOrderFixLine(GsonUtils.getToJson(omiPreOrderFixLineRequest.getInternet(), MVListItem.class), omiPreOrderFixLineRequest.getShip_phone(), omiPreOrderFixLineRequest.getShip_name(), omiPreOrderFixLineRequest.getShip_type(), omiPreOrderFixLineRequest.getShip_station(), omiPreOrderFixLineRequest.getShip_add(),
                omiPreOrderFixLineRequest.getType(), omiPreOrderFixLineRequest.getPayment_type(), omiPreOrderFixLineRequest.getBank_code(), omiPreOrderFixLineRequest.getProjectCode(), omiPreOrderFixLineRequest.getTypeConnectLine(), omiPreOrderFixLineRequest.getPhone_number(), omiPreOrderFixLineRequest.getTelecomServiceId(),
                omiPreOrderFixLineRequest.getResultType(), omiPreOrderFixLineRequest.getAreaCode(), GsonUtils.getToJson(omiPreOrderFixLineRequest.getCustomer(), CustomerCoDinh.class), omiPreOrderFixLineRequest.getPackageCode(), omiPreOrderFixLineRequest.getCdtCode(), omiPreOrderFixLineRequest.getToken(), omiPreOrderFixLineRequest.getSource(),
                omiPreOrderFixLineRequest.getInviteCode(), omiPreOrderFixLineRequest.getCreateTokenId(), omiPreOrderFixLineRequest.getFlagStoreToken(), groupCode, orderId).enqueue(callback);
    }

    public static void requestProcessSelfcareFixedLine(String token, String serviceCode, String areaCode, String action, ViettelCallback<InitDataRequestResult> callback) {
        // The result goes to a ViettelCallback, the same type used by
        // requestInitSelfCareFixedLine.
        getAPIBuilder().requestProcessSelfcareFixedLine(token, serviceCode, areaCode, action).enqueue(callback);
    }

    public static void requestTotalFeeFixline(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, CommonCallback<TotalFeeFixLineResult> callback) {
        // Sends the same leading fields in the same order as requestOmiPreOrderFixLine, but ends
        // at serviceCode. createTokenId, flagStoreToken, groupCode and orderId are not part of the
        // fee request.
        getAPIBuilder().requestTotalFeeFixline(GsonUtils.getToJson(omiPreOrderFixLineRequest.getInternet(), MVListItem.class), omiPreOrderFixLineRequest.getShip_phone(), omiPreOrderFixLineRequest.getShip_name(), omiPreOrderFixLineRequest.getShip_type(), omiPreOrderFixLineRequest.getShip_station(), omiPreOrderFixLineRequest.getShip_add(),
                omiPreOrderFixLineRequest.getType(), omiPreOrderFixLineRequest.getPayment_type(), omiPreOrderFixLineRequest.getBank_code(), omiPreOrderFixLineRequest.getProjectCode(), omiPreOrderFixLineRequest.getTypeConnectLine(), omiPreOrderFixLineRequest.getPhone_number(), omiPreOrderFixLineRequest.getTelecomServiceId(),
                omiPreOrderFixLineRequest.getResultType(), omiPreOrderFixLineRequest.getAreaCode(), GsonUtils.getToJson(omiPreOrderFixLineRequest.getCustomer(), CustomerCoDinh.class), omiPreOrderFixLineRequest.getPackageCode(), omiPreOrderFixLineRequest.getCdtCode(), omiPreOrderFixLineRequest.getToken(), omiPreOrderFixLineRequest.getSource(),
                omiPreOrderFixLineRequest.getInviteCode(), omiPreOrderFixLineRequest.getServiceCode()).enqueue(callback);
    }

    public static void resetPinSmartOtp(String username, String token, String serviceCode, String pin, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().resetPinSmartOtp(username, token, serviceCode, pin).enqueue(callback);
    }

    public static void restartModem(String username, String token, String msisdn, String viettelId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().restartModem(username, token, msisdn, viettelId).enqueue(callback);
    }

    public static void saveBlockSimInfo(String language, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().saveBlockSimInfo(language).enqueue(callback);
    }

    public static void saveBlockSimInfoV2(String language, int actor, CommonCallback<SaveBlockSimInfoResult> callback) {
        // Adds actor and returns SaveBlockSimInfoResult, where saveBlockSimInfo returns
        // SimpleResult.
        getAPIBuilder().saveBlockSimInfoV2(language, actor).enqueue(callback);
    }

    /**
     * Takes a plain retrofit2 Callback rather than a CommonCallback, so any Retrofit callback for
     * SimpleResult can be passed.
     */
    public static void saveDefaultPayMethod(String msisdn, String setAS, String card_id, Callback<SimpleResult> callback) {
        getAPIBuilder().saveDefaultPayMethod(msisdn, setAS, card_id).enqueue(callback);
    }

    public static void saveDeviceInfo(String msisdn, String token, String area_code, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().saveDeviceInfo(msisdn, token, area_code).enqueue(callback);
    }

    /**
     * Also takes a plain retrofit2 Callback, and forwards all four log fields in parameter order.
     */
    public static void saveLogClickMerchant(String username, String token, String type, String name, String code, String keyword, Callback<SimpleResult> callback) {
        getAPIBuilder().saveLogClickMerchant(username, token, type, name, code, keyword).enqueue(callback);
    }

    /**
     * Every method here only builds a call and enqueues it through Retrofit. It returns at once,
     * and the outcome arrives later through the callback. Nothing is returned or thrown for a
     * failed request.
     */
    public static void scanByAI(MVScanByAIRequest request, CommonCallback<MVScanByAIResponse> callback) {
        // A null customer is sent as null, not serialized. Any other customer is serialized as
        // MVCustomerScanByAIRequest and sent as a single JSON string field.
        getAPIBuilder().scanByAI(
                request.getToken(),
                request.getFrontImgIdNo(),
                request.getBackImgIdNo(),
                request.getCusImg(),
                request.getCustomer() == null ? null : GsonUtils.getToJson(request.getCustomer(), MVCustomerScanByAIRequest.class)
        ).enqueue(callback);
    }

    public static void scanByAIV6(String token, int isCmndOrCccd, String idNo_Front, String idNo_Back, String customerImg, int bookingNumber, CommonCallback<ScanApiV6Result> callback){
        getAPIBuilder().scanByAIV6(token, isCmndOrCccd, idNo_Front, idNo_Back, customerImg, bookingNumber).enqueue(callback);
    }

    public static void scanByAiforCusInfo(String account, String idNo_Front, String idNo_Back, String customerImg, String isdn, CommonCallback<ScanAICusResult> callback) {
        // The builder wants isdn second, right after account, while this method takes it last.
        // Keep that reordering if either signature changes.
        getAPIBuilder().scanByAiforCusInfo(account, isdn, idNo_Front, idNo_Back, customerImg).enqueue(callback);
    }

    public static void scanVNeIDByAI(String token, int isCmndOrCccd, String idNo_Front, CommonCallback<ScanVNeIDByAIResult> callback) {
        getAPIBuilder().scanVNeIDByAI(token, isCmndOrCccd, idNo_Front).enqueue(callback);
    }

    public static void searchErrorCode(CommonCallback<GetErrorDetailResult> callback,
                                       String token, String errorCode) {
        // The builder takes errorCode before token, the reverse of this method's order. Both are
        // Strings, so the compiler will not catch a swap.
        getAPIBuilder().layTriThucLoiDuaVaoMaLoi(errorCode, token)
                .enqueue(callback);
    }

    public static void searchFtthMc(String token, String province, String district,
                                    CommonCallback<SearchFtthMcResult> callback) {
        getAPIBuilder().searchFtthMc(token, province, district)
                .enqueue(callback);
    }

    public static void searchGameByName(String token, String name, CommonCallback<GameSearchResponse> callback) {
        getAPIBuilder().getGameSearch(token, name).enqueue(callback);
    }

    public static void searchPhimByName(String token, String name, String limit, CommonCallback<PhimSearchResponse> callback) {
        getAPIBuilder().getPhimSearch(token, name, limit).enqueue(callback);
    }

    public static void searchService(String isdn, String typeService, String provinceCode, String districtCode, int fromRecord, int toRecord, CommonCallback<SearchServiceResult> callback) {
        // fromRecord and toRecord go through unchanged. No range check happens here, so an
        // inverted or negative range reaches the server as given.
        getAPIBuilder().searchService(isdn, typeService, provinceCode, districtCode, fromRecord, toRecord).enqueue(callback);
    }

    public static void searchVideoByName(String token, String name, String limit, CommonCallback<VideoSearchResponse> callback) {
        getAPIBuilder().getVideoSearch(token, name, limit).enqueue(callback);
    }

    public static void sendClaimOrder(String isdn, String extra, String channel, String transactionId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().insertClaimOrder(isdn, extra, channel, transactionId).enqueue(callback);
    }

    public static void sendGiftDataTetOtp(String isdn, String giftCode, String transactionId, String channel, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendGiftDataTetOtp(
                isdn,
                giftCode,
                transactionId,
                channel,
                extra
        ).enqueue(callback);
    }

    public static void sendGiftDataV3(String token, String isdn, String amount, String receiverIsdn,
                                      String message, String transationId, String extra, String
                                              giftCode, String note, String siId, String siPhone, String
                                              packageCode, String fromTime,
                                      CommonCallback<MVSendGiftDataV3Model> callback) {
        // All thirteen arguments are positional Strings passed straight through, so their order
        // here must match the builder's order exactly. A swap compiles and sends the wrong values.
        getAPIBuilder().sendGiftDataV3(
                token,
                isdn,
                amount,
                receiverIsdn,
                message,
                transationId,
                extra,
                giftCode,
                note,
                siId,
                siPhone,
                packageCode,
                fromTime
        ).enqueue(callback);
    }

    public static void sendInvite(String isdn, String token, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendInvite(isdn, token, extra).enqueue(callback);
    }

    public static void sendSmsCustomerGuadian(String isdn, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendSmsCustomerGuadian(isdn).enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, not a CommonCallback, so callers can pass any Retrofit
     * callback. The log object is handed to the builder as is, with no JSON step here.
     */
    public static void sendTrackLogBusy(DataLogBusy logBusy, Callback<SimpleResult> callback) {
        getAPIBuilder().detailLogApp(logBusy).enqueue(callback);

    }

    public static void setContentDefault(String isdn, String token, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setContentDefault(isdn, token).enqueue(callback);
    }

    public static void setLimitDs(String token, String isdn, String amount, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setLimitDs(token, isdn, amount).enqueue(callback);
    }

    public static void shareDataFmcOtp(String token, String isdn, String limit, String packageCode, CommonCallback<ShareDataFmcResult> callback) {
        getAPIBuilder().shareDataFmcOtp(token, isdn, limit, packageCode).enqueue(callback);
    }

    public static void shareDataRegisterMemberDs(String token, String isdn, String limit,
                                                 String packageCode, String memberIsdn, CommonCallback
                                                         <SimpleResult> callback) {
        getAPIBuilder().shareDataRegisterMemberDs(token, isdn, limit, packageCode, memberIsdn).enqueue(callback);
    }

    public static void shareDataRegisterMemberDsV2(String token, String isdn, String limit,
                                                   String packageCode, String memberIsdn,
                                                   CommonCallback<SimpleResult> callback) {
        getAPIBuilder().shareDataRegisterMemberDsV2(token, isdn, limit, packageCode, memberIsdn).enqueue(callback);
    }

    public static void shareVoucher(String isdn, String account, String voucherCode,
                                    CommonCallback<MVGetCodeVoucherResult> callback) {
        getAPIBuilder().shareVoucher(isdn, account, voucherCode).enqueue(callback);
    }

    public static void shippingFee(String token, int provinceId, CommonCallback<ShippingFeeResult> callback) {
        getAPIBuilder().shippingFee(token, provinceId).enqueue(callback);
    }

    public static void signOtpScontract(String account, String cusPhone, String otp,
                                        String contractCode, String processCode, CommonCallback<SimpleResult> callback) {
        // This uses getCloudCAAPIBuilder(), not getAPIBuilder(), so it goes to a different service
        // builder from most methods here. Moving it to the other builder changes where it is sent.
        getCloudCAAPIBuilder().signOtpScontract(account, cusPhone, otp, contractCode, processCode).enqueue(callback);
    }

    public static void subscriberBusinessServiceFixline(String token, CommonCallback<SubscriberBusinessResult> callback) {
        getAPIBuilder().subscriberBusinessServiceFixline(token).enqueue(callback);
    }

    public static void surveyOnline(MVSurveyOnlineRequest request, ViettelCallback<MVSurveyOnlineResponse> callback) {
        // getIsdn() must not be null, since isEmpty() is called on it directly. An empty isdn
        // picks the plain surveyOnline endpoint. Any other value picks surveyOnlineIsdn, which
        // takes the same eleven arguments plus the isdn last. Change the shared arguments in both
        // calls together.
        if (request.getIsdn().isEmpty()) {
            getAPIBuilder().surveyOnline(
                    request.getToken(),
                    request.getAreaCode(),
                    request.getResultType(),
                    GsonUtils.getToJson(request.getCustomerRequest(), MVCustomerRequest.class),
                    request.getRecipientName(),
                    request.getRecipientPhone(),
                    request.getAddress(),
                    request.getPackageCode(),
                    request.getCdtCode(),
                    request.getTelecomServiceId(),
                    request.getInviteCode()
            ).enqueue(callback);
        } else {
            getAPIBuilder().surveyOnlineIsdn(
                    request.getToken(),
                    request.getAreaCode(),
                    request.getResultType(),
                    GsonUtils.getToJson(request.getCustomerRequest(), MVCustomerRequest.class),
                    request.getRecipientName(),
                    request.getRecipientPhone(),
                    request.getAddress(),
                    request.getPackageCode(),
                    request.getCdtCode(),
                    request.getTelecomServiceId(),
                    request.getInviteCode(),
                    request.getIsdn()
            ).enqueue(callback);
        }
    }

    public static void switchAcc(String fromIsdn, String toIsdn, String otp, String type, CommonCallback<SwitchAccResult> callback) {
        getAPIBuilder().switchAcc(fromIsdn, toIsdn, otp, type).enqueue(callback);
    }

    public static void switchTelecomPlaceOrder(String token, int shipType, int provinceId, String
            districtId, String storeId, String storeAddress, String date, String timeFrom, String
                                                       timeTo, String emailGiftCode, String noteGiftCode, String siPhone, String
                                                       siType, String sex, String
                                                       nationality, boolean isTaxCode, CommonCallback<CmgsPlaceOrderResult> callback) {
        // The order matches the builder one for one. Most arguments are Strings, so a reorder on
        // either side would compile silently.
        getAPIBuilder().switchTelecomPlaceOrder(
                token,
                shipType,
                provinceId,
                districtId,
                storeId,
                storeAddress,
                date,
                timeFrom,
                timeTo,
                emailGiftCode,
                noteGiftCode,
                siPhone,
                siType,
                sex,
                nationality,
                isTaxCode
        ).enqueue(callback);
    }

    public static void taoRequestPhanTichLoiCDV2(CommonCallback<CreateAnalyticsErrorResult> callback, String isdn, String errorCode) {
        getAPIBuilder().taoRequestPhanTichLoiCDV2(isdn, errorCode).enqueue(callback);
    }

    public static void tokenRemove(String token, String os, String model, CommonCallback<BaseResponse> callback) {
        getAPIBuilder().tokenRemove(token, os, model).enqueue(callback);
    }

    /**
     * The callback comes first in this method but is only used for enqueue. The other arguments
     * keep their order into traCuocChiTietV2.
     */
    public static void traCuocChiTietV2(CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callback,
                                        String token, String isdn, String date, String productCode,
                                        String sid, int ownerId, int invoiceDate, String ownerType, int otp, String page) {
        getAPIBuilder().traCuocChiTietV2(token, isdn, date, productCode, sid, ownerId, invoiceDate, ownerType, otp, page)
                .enqueue(callback);
    }

    public static void tranferMoney(String token, String fromIsdn, String toIsdn, String amount,
                                    String pin, String isdnPay, ViettelCallback<SimpleResult> callback) {
        // The builder takes isdnPay before pin, the reverse of this method's parameter order. Both
        // are Strings, so a change to either signature must keep this swap by hand, or the PIN and
        // paying number trade places without a compile error.
        getAPIBuilder().tranferMoney(token, fromIsdn, toIsdn, amount, isdnPay, pin).enqueue(callback);
    }

    public static void turnOnOffFingerPrint(String isdn, String data, String channel, String module, CommonCallback<TurnOnOffFingerPrintResult> callback) {
        getAPIBuilder().turnOnOffFingerPrint(isdn, data, channel, module).enqueue(callback);
    }

    public static void unLinkAcc(String fromIsdn, String toIsdn, String otp, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unLinkAcc(fromIsdn, toIsdn, otp).enqueue(callback);
    }

    public static void unblockDeviceModem(String token, String limit, String channel, String imei, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockDeviceModem(token, limit, channel, imei).enqueue(callback);
    }

    public static void unblockOtp(String account, String cusPhone, String processCode, String keyUnlock, String packageCode, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockOtp(account, cusPhone, processCode, keyUnlock, packageCode).enqueue(callback);
    }

    public static void unblockWebsiteModem(String token, String limit, String channel, String url, String extra, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unblockWebsiteModem(token, limit, channel, url, extra).enqueue(callback);
    }

    public static void unlockSubscriber(String account, String cusPhone, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().unlockSubscriber(account, cusPhone).enqueue(callback);
    }

    public static void updateCDT(String token, PaymentModel paymentModel, long optionDown,
                                 ArrayList<ChargePrepaid> listChargePrepaid, String noDebit, String isdn, String extra, CommonCallback<OrderRequestResult> callback) {
        // The order type is always CHANGE_SIM_OMNI here, whatever the caller passes, and
        // paymentModel must not be null. The card list is serialized with a fresh default Gson,
        // and the charge list goes through getGson(). A missing bank model sends a null bank code.
        // optionDown and the payment type are sent as decimal strings, e.g. 3 becomes "3". A null
        // or empty extra is sent as null rather than "". The last two arguments are fixed
        // literals, not derived from any input.
        getAPIBuilder().updateCuocDongTruoc(
                token,
                isdn,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                new Gson().toJson(paymentModel.getmListCard()),
                paymentModel.getmBankPlusNumber(),
                paymentModel.getmBankModel() == null ? null : paymentModel.getmBankModel().getmBankCode(),
                String.valueOf(optionDown),
                String.valueOf(paymentModel.getmPaymentType()),
                getGson().toJson(listChargePrepaid),
                noDebit,
                !StringUtils.isNullOrEmpty(extra) ? extra : null,
                "1234567891",
                "1234567891"
        ).enqueue(callback);
    }

    public static void updateCdtInfo(String isdn, String phone, CommonCallback<UpdateCdtInfoResult> callback) {
        // This goes to the preOrder endpoint. The second and third arguments are always the fixed
        // strings "8" and "4"; only isdn and phone come from the caller.
        getAPIBuilder().preOrder(isdn, "8", "4", phone).enqueue(callback);
    }

    public static void updateCollectionConfig(String isdn, int pageId, int channel, String token, CommonCallback<UpdatePhimSettingResponse> callback) {
        getAPIBuilder().updateCollectionConfig(isdn, pageId, channel, token).enqueue(callback);
    }

    public static void updateCusInfoOffline(String isdn, OrderRequestModel orderRequestModel, String paymentMethod, String staffCode, String orderId, CommonCallback<SimpleResult> callback) {
        // Only the SHOP ship type goes to updateCusInfoOffline with store and pickup fields. Every
        // other ship type, HOME included, goes to updateCusInfoOfflineTaiNha, which takes no store
        // or calendar fields. getShippingModel() must not be null, or this throws before any
        // request is built.
        if (orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.SHOP.getValue()) {
            // A missing store model sends empty strings for store id and address, and a missing
            // calendar sends empty strings for date, from and to, so the field count stays fixed.
            // The date is read as dd/MM/yyyy and resent as yyyy-MM-dd, e.g. "25/12/2023" becomes
            // "2023-12-25". From and to keep their first five characters, e.g. "08:30:00" becomes
            // "08:30". A time shorter than five characters throws StringIndexOutOfBoundsException.
            getAPIBuilder().updateCusInfoOffline(
                    isdn,
                    getGson().toJson(orderRequestModel.getCustomerInforModel()),
                    paymentMethod,
                    orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() ? "HOME" : "SHOP",
                    orderRequestModel.getShippingModel().getStoreModel() == null ? "" : orderRequestModel.getShippingModel().getStoreModel().getStore_id(),
                    orderRequestModel.getShippingModel().getStoreModel() == null ? "" : orderRequestModel.getShippingModel().getStoreModel().getStore_address(),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : TimeUtils.convertDateToString(DateTimeUtils.convertStringToDate(orderRequestModel
                                    .getShippingModel().getCalendarShop().getDate(), "dd/MM/yyyy"),
                            "yyyy-MM-dd"),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : orderRequestModel.getShippingModel().getCalendarShop().getFrom().substring(0, 5),
                    orderRequestModel.getShippingModel().getCalendarShop() == null ? "" : orderRequestModel.getShippingModel().getCalendarShop().getTo().substring(0, 5),
                    staffCode,
                    orderId)
                    .enqueue(callback);
        } else {
            // This branch sends no store, date or time arguments. A ship type that needs them must
            // take the branch above.
            getAPIBuilder().updateCusInfoOfflineTaiNha(
                    isdn,
                    getGson().toJson(orderRequestModel.getCustomerInforModel()),
                    paymentMethod,
                    orderRequestModel.getShippingModel().getShipType() == Constant.ShipType.HOME.getValue() ? "HOME" : "SHOP",
                    staffCode,
                    orderId).enqueue(callback);
        }


    }

    public static void updateCusInfoOnline(String isdn, String token, CusAiData customer, OrderRequestModel orderRequestModel, String email,
                                           String amount, String paymentMethod, String plusNumber, String bankCode,
                                           String orderId, String staffCode, String transationId, String describeConfirm,
                                           String findRevenue, String bonusValue, CommonCallback<SimpleResult> callback) {
        // This sends two separate JSON strings: the scanned customer data, and the order's
        // customer info model. orderRequestModel must not be null.
        getAPIBuilder().updateCusInfoOnline(
                isdn,
                token,
                getGson().toJson(customer),
                getGson().toJson(orderRequestModel.getCustomerInforModel()),
                email,
                amount,
                paymentMethod,
                plusNumber,
                bankCode,
                orderId,
                staffCode,
                transationId,
                describeConfirm,
                findRevenue,
                bonusValue).enqueue(callback);
    }

    public static void updateDataBiometricFace(String isdn, String source, ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().updateDataBiometricFace(isdn, source).enqueue(callback);
    }

    public static void updateOrderBuySimOnlineNewV2(String isdn, String token, int source, String client, ViettelCallback<UpdateOrderBuySimResult> callback) {
        getAPIBuilder().updateOrderBuySimOnlineNewV2(isdn, token, source, client).enqueue(callback);
    }

    public static void updateOrderBuySimOnlineV2(String token, String contractIsdn, String roleIsdn, String
            invester, String employeeCode, String productCode,
                                                 String isJoinCif, String customerName, String customerAddress, String
                                                         customerDOB, int idType,
                                                 String idNo, String idNoPlace, String idNoDate, String
                                                         customerTIN, String customerIsdn,
                                                 String isCommit, String orderContractorId, String
                                                         orderContractorName, ViettelCallback<UpdateOrderBuySimResult> callback) {
        // These nineteen positional arguments, mostly Strings, are passed in the builder's order.
        // Keep both lists aligned when adding or removing a field.
        getAPIBuilder().updateOrderBuySimOnlineV2(
                token,
                contractIsdn,
                roleIsdn,
                invester,
                employeeCode,
                productCode,
                isJoinCif,
                customerName,
                customerAddress,
                customerDOB,
                idType,
                idNo,
                idNoPlace,
                idNoDate,
                customerTIN,
                customerIsdn,
                isCommit,
                orderContractorId,
                orderContractorName
        ).enqueue(callback);
    }

    public static void updatePayStatus(String isdn, String source, CommonCallback<SimpleResult> callback) {
        // Like signOtpScontract, this is sent through getCloudCAAPIBuilder() rather than
        // getAPIBuilder().
        getCloudCAAPIBuilder().updatePayStatus(isdn, source).enqueue(callback);
    }

    public static void updatePhoneADSL(String token, String phone, String isdn, String
            media, String advertising, CommonCallback<SimpleResult> callback) {
        // This wrapper goes to the updatePhoneContract endpoint, with the arguments in the same
        // order.
        getAPIBuilder().updatePhoneContract(token, phone, isdn, media, advertising).enqueue(callback);
    }

    public static void updateStatusAppointment(String isdn, String
            isUpdateStatus, String id, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().updateStatusAppointment(isdn, isUpdateStatus, id).enqueue(callback);
    }

    public static void updateUserInfo(String token, String phone, String email, String birthday, int gender, String houseNumber, String nameStreet, String ward, String province, String district, ViettelCallback<UpdateUserInfoResult> callback) {
        getAPIBuilder().updateUserInfo(token, phone, email, birthday, gender, houseNumber, nameStreet, ward, province, district).enqueue(callback);
    }

    /**
     * Only the token is read from the request, as in urboxCatByParent and urboxGetListCity.
     */
    public static void urboxCartGetList(MVUrboxCartGetListRequest request, CommonCallback<MVUrboxCartGetListResponse> callback) {
        getAPIBuilder().urboxCartGetList(request.getToken()).enqueue(callback);
    }

    public static void urboxCartPay(MVUrboxCartPayRequest request, CommonCallback<MVUrboxCartPayResponse> callback) {
        // Only token, transaction id, cart id, pay key and payment status are read from the
        // request. Other request fields are not sent.
        getAPIBuilder().urboxCartPay(request.getToken(), request.getTransactionId(), request.getCartId(), request.getKeyPay(), request.getPaymentStatus()).enqueue(callback);
    }

    public static void urboxCartSubmit(MVUrboxCartSubmitRequest request, CommonCallback<MVUrboxCartSubmitResponse> callback) {
        // The cart list goes as one JSON string, not as separate fields.
        getAPIBuilder().urboxCartSubmit(request.getToken(), getGson().toJson(request.getListCarts())).enqueue(callback);
    }

    public static void urboxCatByParent(MVUrboxCatByParentRequest request, CommonCallback<MVUrboxCatByParentResponse> callback) {
        getAPIBuilder().urboxCatByParent(request.getToken()).enqueue(callback);
    }

    public static void urboxGetListCity(MVUrboxGetListCityRequest request, CommonCallback<MVUrboxGetListCityResponse> callback) {
        getAPIBuilder().urboxGetListCity(request.getToken()).enqueue(callback);
    }

    public static void urboxGiftBrand(MVUrboxGiftBrandRequest request, CommonCallback<MVUrboxGiftBrandResponse> callback) {
        // Limit and offset come from the request object without checks. Paging meaning is left to
        // the endpoint.
        getAPIBuilder().urboxGiftBrand(request.getToken(), request.getLimit(), request.getOffset()).enqueue(callback);
    }

    /**
     * Only the voucher code is read from the request object. A null body throws
     * NullPointerException here, before any request is queued. The same holds for every wrapper
     * below that reads getters from a body.
     */
    public static void urboxGiftCheckSend(MVUrboxGiftCheckSendRequest body, CommonCallback<MVUrboxGiftCheckSendResponse> callback) {
        getAPIBuilder().urboxGiftCheckSend(
                body.getVoucherCode()
        ).enqueue(callback);
    }

    public static void urboxGiftDetail(MVUrboxGiftDetailRequest body, CommonCallback<MVUrboxGiftDetailResponse> callback) {
        getAPIBuilder().urboxGiftDetail(
                body.getToken(),
                body.getId()
        ).enqueue(callback);
    }

    /**
     * Limit, offset and keyword are forwarded exactly as the request holds them. No paging
     * defaults or bounds are applied at this level.
     */
    public static void urboxGiftList(MVUrboxGiftListRequest body, CommonCallback<MVUrboxGiftListResponse> callback) {
        getAPIBuilder().urboxGiftList(
                body.getToken(),
                body.getCatId(),
                body.getBrandId(),
                body.getCityId(),
                body.getLimit(),
                body.getOffset(),
                body.getKeyword()
        ).enqueue(callback);
    }

    public static void urboxGiftSend(MVUrboxGiftSendRequest body, CommonCallback<MVUrboxGiftSendResponse> callback) {
        getAPIBuilder().urboxGiftSend(
                body.getToken(),
                body.getPhone(),
                body.getReceivePhone(),
                body.getVoucherId(),
                body.getVoucherCode(),
                body.getVoucherName(),
                body.getExpiredDate()
        ).enqueue(callback);
    }

    public static void urboxGroupByCategory(String categoryId, CommonCallback<UrboxGroupByCategoryResponse> callback) {
        getAPIBuilder().urboxGroupByCategory(
                categoryId
        ).enqueue(callback);
    }

    public static void userLimitDataFmcOtp(String token, String isdn, String otpCode, String packageCode, String packageType,
                                           String transactionId, String subscribeFrom, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().userLimitDataFmcOtp(
                token,
                isdn,
                otpCode,
                packageCode,
                packageType,
                transactionId,
                subscribeFrom
        ).enqueue(callback);
    }

    public static void validRegInfo(MVValidRegInfoRequest body, CommonCallback<MVValidRegInfoResponse> callback) {
        getAPIBuilder().validRegInfo(
                body.getToken(),
                body.getIsdn(),
                body.getSerialSim(),
                body.getIsSupportNFCDevice()
        ).enqueue(callback);
    }

    public static void validateBeforeChangeInstallAddress(String isdn, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBeforeChangeInstallAddress(
                isdn
        ).enqueue(callback);
    }

    /**
     * The token comes from its own parameter, and the other 26 values come from the order object
     * in a fixed order. Because they are positional, adding or swapping a getter shifts every
     * later field on the server side without any compile error.
     */
    public static void validateBuySimKHDN(String token, OmiOrderKHDN body, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBuySimKHDN(
                token,
                body.getIsdn(),
                body.getOwnerId(),
                body.getProdOfferId(),
                body.getPackageCode(),
                body.getType(),
                body.getFrontImgIdNo(),
                body.getBackImgIdNo(),
                body.getGpkdImg(),
                body.getCusImg(),
                body.getGiayUyQuyen(),
                body.getPaymentType(),
                body.getShipType(),
                body.getShipAddress(),
                body.getNsdFrontImgIdNo(),
                body.getNsdBackImgIdNo(),
                body.getEnterpriseInfo(),
                body.getNsdInfo(),
                body.getStaffId(),
                body.getStaffCode(),
                body.getNoticeChargeAddress(),
                body.getTerms(),
                body.getVasCode(),
                body.getGpkdInfo(),
                body.getPaymentMethod(),
                body.getNoticeCharge(),
                body.getDuplicate()
        ).enqueue(callback);
    }

    /**
     * The values body2 to body9 are passed straight through in their numbered order. Their meaning
     * is fixed only by their position in the API method, so keep the order unchanged.
     */
    public static void validateBuySimOnline(String refCode, String isdn, String ownerId, int type, String proofId, String body2,
                                            String body3, String body4, String body5, String body6, String body7, String body8, String body9,
                                            String orderId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBuySimOnline(
                refCode,
                isdn,
                ownerId,
                type,
                proofId,
                body2,
                body3,
                body4,
                body5,
                body6,
                body7,
                body8,
                body9,
                orderId
        ).enqueue(callback);
    }

    public static void validateChangeEsimTXLL(String token, String isdn, String proofID, String imei, int sim, String imsi,
                                              CommonCallback<CheckTxllEsimResponse> callback) {
        getAPIBuilder().validateChangeEsimTXLL(
                token,
                isdn,
                proofID,
                imei,
                sim,
                imsi
        ).enqueue(callback);
    }

    public static void validateCustomerGuardian(String token, String isdn, String proofID, String imei, String imsi, String proofDate,
                                                String proofPlace, String name, String address, String nationally, String province, String district,
                                                CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateCustomerGuardian(
                token,
                isdn,
                proofID,
                imei,
                imsi,
                proofDate,
                proofPlace,
                name,
                address,
                nationally,
                province,
                district
        ).enqueue(callback);
    }

    public static void validateInfoBCAV2(String orderTypeConfig, String phone, int sim, String proofID, String proofDate,
                                         String name, String address, CommonCallback<ValidateInfoResponse> callback) {
        getAPIBuilder().validateInfoBCAV2(
                orderTypeConfig,
                phone,
                sim,
                proofID,
                proofDate,
                name,
                address
        ).enqueue(callback);
    }

    public static void validateSubChangeSim4GbyList(String sToken, String isdn, CommonCallback<MVChangeSim4GbyListResponse> callback) {
        getAPIBuilder().validateSubChangeSim4GbyList(
                sToken,
                isdn
        ).enqueue(callback);
    }

    public static void validateSubscriberTT08(String token, CommonCallback<ValidateSubscriberTT08Response> callback) {
        getAPIBuilder().validateSubscriberTT08(
                token
        ).enqueue(callback);
    }

    /**
     * An empty password selects the two-argument verifySocial, so the request carries no password
     * at all rather than an empty one.
     */
    public static void verifySocial(String token, String phone, String password, CommonCallback<LoginAdslResult> callback) {
        // A null password throws NullPointerException here, and nothing is queued in that case.
        if (password.isEmpty()) {
            getAPIBuilder().verifySocial(
                    token,
                    phone
            ).enqueue(callback);
        } else {
            getAPIBuilder().verifySocial(
                    token,
                    phone,
                    password
            ).enqueue(callback);
        }
    }

    public static void video(String key, String id, int count, int type, CommonCallback<VideoResult> callback) {
        getAPIBuilder().video(
                key,
                id,
                count,
                type
        ).enqueue(callback);
    }

    public static void videoHome(String key, String id, CommonCallback<VideoHomeResult> callback) {
        getAPIBuilder().videoHome(
                key,
                id
        ).enqueue(callback);
    }

    public static void viettelIdGetNews(String token, String isdn, String token_vt, String token_id, CommonCallback<VtIdGetNewsResult> callback) {
        getAPIBuilder().viettelIdGetNews(
                token,
                isdn,
                token_vt,
                token_id
        ).enqueue(callback);
    }

    /**
     * The second argument is always the constant 1. Callers of this wrapper cannot choose another
     * value.
     */
    public static void viewAccountInfo3(String isdn, CommonCallback<DataPackageViewAccInfoModel> callback) {
        getAPIBuilder().viewAccountInfo3(
                isdn,
                1
        ).enqueue(callback);
    }

    public static void viewDecryptVoucher(String token, String tokenVt, String tokenId, String encCode, String encTransactionId,
                                          CommonCallback<DecryptVoucherResult> callback) {
        getAPIBuilder().viewDecryptVoucher(
                token,
                tokenVt,
                tokenId,
                encCode,
                encTransactionId
        ).enqueue(callback);
    }

    /**
     * This calls the three-argument viewWebsiteBlockListModem on the builder. That is a different
     * overload from the four-argument one used by viewWebsiteBlockListModem below. The callback
     * here expects a list of ConnectDeviceResult inside ModemResult.
     */
    public static void viewDeviceBlockListModem(String isdn, String deviceId, String typeKey, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        getAPIBuilder().viewWebsiteBlockListModem(
                isdn,
                deviceId,
                typeKey
        ).enqueue(callback);
    }

    public static void viewGroupHistoryDs(String typeKey, int rowId, int page, CommonCallback<GroupHistoryResult> callback) {
        getAPIBuilder().viewGroupHistoryDs(
                typeKey,
                rowId,
                page
        ).enqueue(callback);
    }

    public static void viewInternetBlockingTimerModem(String isdn, String deviceId, String startTime, String endTime, CommonCallback<ModemResult> callback) {
        getAPIBuilder().viewInternetBlockingTimerModem(
                isdn,
                deviceId,
                startTime,
                endTime
        ).enqueue(callback);
    }

    /**
     * This goes through getCloudCAAPIBuilder() instead of getAPIBuilder(). Moving the call to the
     * other builder changes which API interface serves it.
     */
    public static void viewProfileCloudCa(String fromDate, String toDate, String typeKey, String typeId, String desc, CommonCallback<ViewProfileCloudCaResponse> callback) {
        getCloudCAAPIBuilder().viewProfileCloudCa(
                fromDate,
                toDate,
                typeKey,
                typeId,
                desc
        ).enqueue(callback);
    }

    /**
     * The argument order differs from this method's own parameter order. The API receives
     * billCycle, then token, then billCycleId last. With all of them being Strings, a wrong order
     * still compiles, so check the API signature before changing this.
     */
    public static void viewSellBillingDetail(String isdn, String phone, String month, String billCycleId, String billCycle, String token, CommonCallback<GetBillDetailResult> callback) {
        getAPIBuilder().viewSellBillingDetail(
                isdn,
                phone,
                month,
                billCycle,
                token,
                billCycleId
        ).enqueue(callback);
    }

    public static void viewWebsiteBlockListModem(String isdn, String fromDate, String toDate, String domain, CommonCallback<ModemResult<ArrayList<WebsiteBlockModem>>> callback) {
        getAPIBuilder().viewWebsiteBlockListModem(
                isdn,
                fromDate,
                toDate,
                domain
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderContractDebtCharges(String token, String isdn, String orderId, String amount, String channel, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().vnPayOmiPreOrderContractDebtCharges(
                token,
                isdn,
                orderId,
                amount,
                channel
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderContractDebtChargesV2(String isdn, String token, String refCode, String phone, String channel, String extra, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().vnPayOmiPreOrderContractDebtChargesV2(
                isdn,
                token,
                refCode,
                phone,
                channel,
                extra
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderPostagePay(String isdn, String token, String refCode, String phone, String channel, String localId, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePay(
                isdn,
                token,
                refCode,
                phone,
                channel,
                localId
        ).enqueue(callback);
    }

    /**
     * The literal "APP_NOLOGIN" is always inserted between phone and email. Callers supply no
     * value for that slot, so the API method takes one more argument than this wrapper does.
     */
    public static void vnPayOmiPreOrderPostagePayNonToken(String token, String isdn, String orderId, String amount, String channel,
                                                          String name, String phone, String email, String extra, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayNonToken(
                token,
                isdn,
                orderId,
                amount,
                channel,
                name,
                phone,
                "APP_NOLOGIN",
                email,
                extra
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderPostagePayV2(String isdn, String token, String refCode, String phone, String channel, String localId, String billDetailJson,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV2(
                isdn,
                token,
                refCode,
                phone,
                channel,
                localId,
                billDetailJson
        ).enqueue(callback);
    }

    /**
     * lat and lng are Strings and are passed unparsed, so any formatting is up to the caller. type
     * is the only int in the list.
     */
    public static void vnPayOmiPreOrderPostagePayV3(String refCode, String lat, String lng, String token, String isdn, String phone,
                                                    String channel, String name, String address, int type, String birthday, String email,
                                                    String pickupFormat,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV3(
                refCode,
                lat,
                lng,
                token,
                isdn,
                phone,
                channel,
                name,
                address,
                type,
                birthday,
                email,
                pickupFormat
        ).enqueue(callback);
    }

    /**
     * This is another call on getCloudCAAPIBuilder(). extra1 to extra4 are forwarded in order,
     * with type last.
     */
    public static void vnPayPreOrderNonTokenCloudCA(String token, String isdn, String orderId, String amount, String channel,
                                                    String extra1, String extra2, String extra3, String extra4, int type,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getCloudCAAPIBuilder().vnPayPreOrderNonTokenCloudCA(
                token,
                isdn,
                orderId,
                amount,
                channel,
                extra1,
                extra2,
                extra3,
                extra4,
                type
        ).enqueue(callback);
    }

    public static void vnpayDataVtfreeCDTOmiPreOrderV3(String token, String isdn, String orderId, String amount, String channel,
                                                       String promoId, CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayDataVtfreeCDTOmiPreOrderV3(
                token,
                isdn,
                orderId,
                amount,
                channel,
                promoId
        ).enqueue(callback);
    }

    public static void vnpayLoginOmiPreOrderV3(String paymentMethod, String ownerIdType, String signAllowReceiveSMS, String promotionCode, String premiumInfo, int charge, String description, String createDate, int customerId,
                                               CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayLoginOmiPreOrderV3(
                paymentMethod,
                ownerIdType,
                signAllowReceiveSMS,
                promotionCode,
                premiumInfo,
                charge,
                description,
                createDate,
                customerId
        ).enqueue(callback);
    }

    public static void vnpayOmiPreOrderV3(String token, String isdn, String orderId, String amount, String channel,
                                          CommonCallback<PreOrderNoLoginModel> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3(
                token,
                isdn,
                orderId,
                amount,
                channel
        ).enqueue(callback);
    }

    /**
     * The sim type slot after body.getSimType() is always the literal "esim", whatever the order
     * holds. The calendar is serialized to JSON with getGson() before sending, so the API receives
     * a string and not an object. getContactPhone() and getTotalFee() are each sent twice, at two
     * different positions, and both positions must stay filled. token, channel and type come last,
     * from the method parameters rather than the order. The separate type parameter is distinct
     * from body.getType(), which is sent second.
     */
    public static void vnpayOmiPreOrderV3Esim(String phone, OmiOrder body, String token, String channel, int type,
                                              CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3Esim(
                phone,
                body.getType(),
                body.getSimType(),
                "esim",
                body.getName(),
                body.getBirthday(),
                body.getIdNo(),
                body.getPlaceOfIdNo(),
                body.getDateOfIdNo(),
                body.getProvinceId(),
                body.getProvinceName(),
                body.getDistrictId(),
                body.getDistrictName(),
                body.getPrecintId(),
                body.getPrecintName(),
                body.getShipProvinceId(),
                body.getShipProvinceName(),
                body.getShipDistrictId(),
                body.getShipDistrictName(),
                body.getShipPrecinctId(),
                body.getShipPrecinctName(),
                body.getAddress(),
                body.getContactPhone(),
                body.getShipType(),
                getGson().toJson(body.getCalendar()),
                body.getPaymentType(),
                body.getTransaction_id(),
                body.getStreetBlock(),
                body.getStreetBlockName(),
                body.getNotUseAI(),
                body.getOtp(),
                body.getRecipientEmail(),
                body.getSerial(),
                body.getProOfferId(),
                body.getCards(),
                body.getShipStation(),
                body.getShipAdd(),
                body.getShipFee(),
                body.getCardPay(),
                body.getShipName(),
                body.getAddIdIdNo(),
                body.getTotalFee(),
                body.getCustomerInfo(),
                body.getPaymentVNPAY(),
                body.getIsdn(),
                body.getContactPhone(),
                body.getTotalFee(),
                body.getFromStaffCode(),
                token,
                channel,
                type
        ).enqueue(callback);
    }

    public static void vnpayOmiPreOrderV3Invoice(String token, String isdn, String orderId, String amount, String channel,
                                                 int type, String pickupFormat, CommonCallback<PreOrderNoLoginModel> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3Invoice(
                token,
                isdn,
                orderId,
                amount,
                channel,
                type,
                pickupFormat
        ).enqueue(callback);
    }

    public static void vtIdGrouping(String token, int sType, String isdnGrouping, String name, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGrouping(
                token,
                sType,
                isdnGrouping,
                name
        ).enqueue(callback);
    }

    public static void vtIdGroupingV2(String phone, String isdn, int type, String note, String hash, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGroupingV2(
                phone,
                isdn,
                type,
                note,
                hash
        ).enqueue(callback);
    }

    /**
     * Only six values are taken from the order here: otp, transId, checksum, type and
     * fromStaffCode, with the token first. The rest of the order object is not sent. Results come
     * through ViettelCallback, not CommonCallback.
     */
    public static void vtPayEsim(String token, OmiOrder body, ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayEsim(
                token,
                body.getOtp(),
                body.getTransId(),
                body.getChecksum(),
                body.getType(),
                body.getFromStaffCode()
        ).enqueue(callback);
    }

    /**
     * The list is close to vnpayOmiPreOrderV3Esim, but it sends no "esim" literal, no otp, no
     * paymentVNPAY and no fromStaffCode. refCode comes first, and there is no token or channel.
     * The calendar is again sent as a JSON string. getContactPhone() and getTotalFee() again
     * appear twice, near the end.
     */
    public static void vtPayInitEsim(String refCode, OmiOrder body, ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayInitEsim(
                refCode,
                body.getType(),
                body.getSimType(),
                body.getName(),
                body.getBirthday(),
                body.getIdNo(),
                body.getPlaceOfIdNo(),
                body.getDateOfIdNo(),
                body.getProvinceId(),
                body.getProvinceName(),
                body.getDistrictId(),
                body.getDistrictName(),
                body.getPrecintId(),
                body.getPrecintName(),
                body.getShipProvinceId(),
                body.getShipProvinceName(),
                body.getShipDistrictId(),
                body.getShipDistrictName(),
                body.getShipPrecinctId(),
                body.getShipPrecinctName(),
                body.getAddress(),
                body.getContactPhone(),
                body.getShipType(),
                getGson().toJson(body.getCalendar()),
                body.getPaymentType(),
                body.getTransaction_id(),
                body.getStreetBlock(),
                body.getStreetBlockName(),
                body.getNotUseAI(),
                body.getRecipientEmail(),
                body.getSerial(),
                body.getProOfferId(),
                body.getCards(),
                body.getShipStation(),
                body.getShipAdd(),
                body.getShipFee(),
                body.getCardPay(),
                body.getShipName(),
                body.getAddIdIdNo(),
                body.getTotalFee(),
                body.getCustomerInfo(),
                body.getIsdn(),
                body.getContactPhone(),
                body.getTotalFee()
        ).enqueue(callback);
    }

    /**
     * The four identifiers are forwarded unchanged in the order refCode, appGUID, transactionId,
     * transactionIdLive. The result type is CreatePaymentRequestResult, unlike the other vtPay
     * calls.
     */
    public static void vtPayInitOrder(String refCode, String appGUID, String transactionId, String transactionIdLive, ViettelCallback<CreatePaymentRequestResult> callback) {
        getAPIBuilder().vtPayInitOrder(
                refCode,
                appGUID,
                transactionId,
                transactionIdLive
        ).enqueue(callback);
    }

    /**
     * type is the only int in the list, and it is passed last.
     */
    public static void vtPayOrderMultiSim(String refCode, String localId, String phone, String orderId, int type,
                                          ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayOrderMultiSim(
                refCode,
                localId,
                phone,
                orderId,
                type
        ).enqueue(callback);
    }

    /**
     * amount is an int here, while the vnPay pre-order wrappers take amount as a String. Callers
     * must convert before calling.
     */
    public static void vtPayorderSwitchTelco(String refCode, String apiGUID, String requestTime, String transId, int amount,
                                             ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayorderSwitchTelco(
                refCode,
                apiGUID,
                requestTime,
                transId,
                amount
        ).enqueue(callback);
    }

    /**
     * The last argument to vtSearchAll2 is always 1, so callers control only the key and the type
     * key.
     */
    public static void vtSearchAllV2(String keySearch, String typeKey, CommonCallback<VtSearchAllResult> callback) {
        getAPIBuilder().vtSearchAll2(
                keySearch,
                typeKey,
                1
        ).enqueue(callback);
    }

    /**
     * The fixed 1 sits third, between refCode and keySearch, not at the end. This follows the API
     * method's parameter order.
     */
    public static void vtSearchDetail(String isdn, String refCode, String keySearch, CommonCallback<SearchDetailResult<Object>> callback) {
        getAPIBuilder().vtSearchDetail(
                isdn,
                refCode,
                1,
                keySearch
        ).enqueue(callback);
    }

    /**
     * keySearch and typeKey are passed in the opposite order from vtSearchAllV2, and the fixed 1
     * is last.
     */
    public static void vtSuggestSearchV2(String typeKey, String keySearch, CommonCallback<SearchSuggestV2Result> callback) {
        getAPIBuilder().vtSuggestSearchv2(
                typeKey,
                keySearch,
                1
        ).enqueue(callback);
    }

    public static void vtidChagneCodeSubmit(String token, String idEnc, String code, CommonCallback<GetChagneCodeSubmitResult> callback) {
        getAPIBuilder().vtidChagneCodeSubmit(
                token,
                idEnc,
                code
        ).enqueue(callback);
    }

    public static void vtidChangeCodeInfo(String token, CommonCallback<GetChangeCodeInfoResult> callback) {
        getAPIBuilder().vtidChangeCodeInfo(
                token
        ).enqueue(callback);
    }

    public static void vtidGetAccountInfo(String uuidToken, CommonCallback<VtIdAccountInfoResult> callback) {
        getAPIBuilder().vtidGetAccountInfo(
                uuidToken
        ).enqueue(callback);
    }

    public static void vtidGetAllRank(String uuidToken, CommonCallback<VtIdRankResult> callback) {
        getAPIBuilder().vtidGetAllRank(
                uuidToken
        ).enqueue(callback);
    }

    /**
     * This has the same single-token input as vtidGetAllRank but calls a separate API method and
     * parses into VtIdRankResultV6. The two callbacks are not interchangeable.
     */
    public static void vtidGetAllRankV6(String uuidToken, CommonCallback<VtIdRankResultV6> callback) {
        getAPIBuilder().vtidGetAllRankV6(
                uuidToken
        ).enqueue(callback);
    }

    /**
     * fromAccount and access_token are passed first in the API's order. Keep this order if the API
     * signature changes, since all of these are Strings and a swap would still compile.
     */
    public static void vtidGetGiveCodeHistory(String fromAccount, String access_token, String startDate, String endDate, CommonCallback<MVModelGetGivedCodeHistory> callback) {
        getAPIBuilder().vtidGetGiveCodeHistory(fromAccount, access_token, startDate, endDate).enqueue(callback);
    }

    /**
     * sdtoClient is an int here and in vtidGetOTPV2, so a value with a leading zero cannot survive
     * this call.
     */
    public static void vtidGetOTP(String access_token, int sdtoClient, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGetOTP(access_token, sdtoClient).enqueue(callback);
    }

    /**
     * The result is typed as OTPCommonResult<Object>, so callers must cast or inspect the payload
     * themselves.
     */
    public static void vtidGetOTPV2(String access_token, int sdtoClient, String fromAccount, String orderCode, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().vtidGetOTPV2(access_token, sdtoClient, fromAccount, orderCode).enqueue(callback);
    }

    public static void vtidGetSuggestAccount(String access_token, CommonCallback<VtIdSuggestAccountResult> callback) {
        getAPIBuilder().vtidGetSuggestAccount(access_token).enqueue(callback);
    }

    /**
     * pointerPage and pageSize are Strings, not ints, so the caller formats the paging values.
     */
    public static void vtidGetTransactionHistory(String access_token, String fromAccount, String startDate, String endDate, String pointerPage, String pageSize, CommonCallback<VtidGetTransactionHistoryModel> callback) {
        getAPIBuilder().vtidGetTransactionHistory(access_token, fromAccount, startDate, endDate, pointerPage, pageSize).enqueue(callback);
    }

    public static void vtidIntroSpin(String access_token, CommonCallback<GetIntroSpinModelResult> callback) {
        getAPIBuilder().vtidIntroSpin(access_token).enqueue(callback);
    }

    public static void vtidIntroductionV6(String access_token, CommonCallback<IntroductionResponse> commonCallback) {
        getAPIBuilder().vtidIntroductionV6(access_token).enqueue(commonCallback);
    }

    /**
     * Takes no account or token and calls vtidFindKeyword under a different name from this
     * wrapper.
     */
    public static void vtidKeyWord(CommonCallback<FindKeywordModel> callback) {
        getAPIBuilder().vtidFindKeyword().enqueue(callback);
    }

    public static void wifiAction(String fromAccount, int action, String nameZalo, String deviceId, String deviceName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().wifiAction(fromAccount, action, nameZalo, deviceId, deviceName).enqueue(callback);
    }

    public static void xhhCheckIsdnB(String isdn_A, String isdn_B, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhCheckIsdnB(isdn_A, isdn_B).enqueue(callback);
    }

    public static void xhhCommission(String fromAccount, String startDate, String endDate, CommonCallback<XHHCommissionModel> callback) {
        getAPIBuilder().xhhCommission(fromAccount, startDate, endDate).enqueue(callback);
    }

    public static void xhhDataPackage(String fromAccount, String access_token, CommonCallback<XHHDataPackageModel> callback) {
        getAPIBuilder().xhhDataPackage(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhDiffuseTop15(String fromAccount, String access_token, CommonCallback<XhhDiffuseTop15Result> callback) {
        getAPIBuilder().xhhDiffuseTop15(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhInvite(String isdn_A, String isdn_B, String package_name, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhInvite(isdn_A, isdn_B, package_name).enqueue(callback);
    }

    /**
     * Forwards to listIsdnXHH, whose name differs from this wrapper.
     */
    public static void xhhListIsdn(String fromAccount, String access_token, CommonCallback<ListIsdnResult> callback) {
        getAPIBuilder().listIsdnXHH(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhLuckyDraw(String account, CommonCallback<XhhLuckyDrawResult> callback) {
        getAPIBuilder().xhhLuckyDraw(account).enqueue(callback);
    }

    /**
     * The same paging convention as vtidGetTransactionHistory applies: pointerPage and pageSize
     * are passed as Strings.
     */
    public static void xhhReferalsHistory(String fromAccount, String access_token, String startDate, String endDate, String pointerPage, String pageSize, CommonCallback<XHHReferalHistoryModel> callback) {
        getAPIBuilder().xhhReferalsHistory(fromAccount, access_token, startDate, endDate, pointerPage, pageSize).enqueue(callback);
    }

    public static void xhhRegister(String account, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhRegister(account).enqueue(callback);
    }

    public static void xhhResultRegister(String access_token, CommonCallback<XHHResultRegisterModel> callback) {
        getAPIBuilder().xhhResultRegister(access_token).enqueue(callback);
    }

    /**
     * Uses a plain retrofit2 Callback rather than CommonCallback, so any handling built into
     * CommonCallback is not applied here.
     */
    public static void zaloPayCreateToken(String account, String phoneNumber, String accountName, Callback<CreateTokenResult> callback) {
        getAPIBuilder().zaloPayCreateToken(account, phoneNumber, accountName).enqueue(callback);
    }

    public static void zaloPayRemoveToken(String account, String accessToken, Callback<SimpleResult> callback) {
        getAPIBuilder().zaloPayRemoveToken(account, accessToken).enqueue(callback);
    }

    /**
     * This overload has 12 value parameters and the other VNPayOmiPreOrderV2PackageInvoice has 8,
     * so the call is chosen by argument count. "4" and "1" are fixed by this wrapper and never
     * come from the caller.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String account, String isdn, String transType, String packageCode, int price, String cusName, String birthDay, int idNo, int cardType, String addressBill, String email, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(account, isdn, transType, "4", packageCode, "1", price, cusName, birthDay, idNo, cardType, addressBill, email).enqueue(callback);
    }

    /**
     * gemrixzeVcode is forwarded unchanged as the last argument, after the OTP.
     */
    public static void apiMediaOneCheckOTPViettelIdPointMoney(String account, String isdn, String otp, String gemrixzeVcode, CommonCallback<MVGetCodeVoucherResult> callback) {// Viettel ID voucher detail
        getAPIBuilder().apiMediaOneCheckOTPViettelIdPointMoney(account, isdn, otp, gemrixzeVcode).enqueue(callback);
    }

    public static void apiMediaOneGetCodeVoucher(String account, String isdn, CommonCallback<MVGetCodeVoucherResult> callback) { // voucher viettel id
        getAPIBuilder().apiMediaOneGetCodeVoucher(account, isdn).enqueue(callback);

    }

    /**
     * quantity is the only int among the order fields. A fixed "1" is appended after province and
     * cannot be set by the caller.
     */
    public static void calculateOrderPrice(String fromAccount, String customerName, String packageCode, String serviceId, String owner, String shipType, String installAdd, String idNo, String addIdNo, String gender, String email, String contactPhone, int  quantity, String province, CommonCallback<CalculatorTotalPriceModel> callback) {// order price calculation
        getAPIBuilder().calculateOrderPrice(fromAccount, customerName,packageCode,serviceId,owner,shipType,installAdd,idNo,addIdNo,gender,email,contactPhone,quantity , province, "1").enqueue(callback);
    }

    public static void cancelOmiDeployTask(String fromAccount, String memberId, String memberName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().cancelOmiDeployTask(fromAccount, memberId, memberName).enqueue(callback);
    }

    /**
     * transType is an int here, unlike the String transType used by the pre-order wrappers.
     */
    public static void changeLimit(String fromAccount, String actionCode, int transType, String gemrixzeVcode, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().changeLimit(fromAccount, actionCode, transType, gemrixzeVcode).enqueue(callback);
    }

    public static void checkDataNFC(String fromAccount, String authenticateCS, int isdnNum, String currentDateOdderCode, String data1, String data2, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().checkDataNFC(fromAccount, authenticateCS, isdnNum, currentDateOdderCode, data1, data2).enqueue(callback);
    }

    /**
     * Calls checkSurvey under a different name from this wrapper.
     */
    public static void checkProcessSurvey(String fromAccount, String access_token, String surveyCode, CommonCallback<CheckSurveyResult> callback) {
        getAPIBuilder().checkSurvey(fromAccount, access_token, surveyCode).enqueue(callback);
    }

    /**
     * isSms and isVoice are boxed Booleans, so a null can reach the API unchanged.
     */
    public static void getApiMediaOneGetOtpSendGift(String fromAccount, String cardData, String codeID, String phoneSend, Boolean isSms, Boolean isVoice, CommonCallback<OTPCommonResult<Object>> callback) {// send Viettel ID gift code
        getAPIBuilder().getApiMediaOneGetOtpSendGift(fromAccount, cardData, codeID, phoneSend, isSms, isVoice).enqueue(callback);
    }

    public static void getApiMediaOneSendGift(String cardData, String data_signature, String tokenId, String codeID, String phoneSend, String otp, CommonCallback<SimpleResult> callback) {// send Viettel ID gift
        getAPIBuilder().getApiMediaOneSendGift(cardData, data_signature, tokenId, codeID, phoneSend, otp).enqueue(callback);
    }

    /**
     * This overload has 14 String parameters and the other getCustomerCode has 14 Strings plus an
     * int, so the two can be told apart.
     */
    public static void getCustomerCode(String fromAccount, String langValue, String customerName, String phone, String idNo, String addIdNo, String address, String dateOfIdNo, String placeOfIdNo, String province, String district, String ward, String unitCode, String staffCode, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(fromAccount, langValue, customerName, phone, idNo, addIdNo, address, dateOfIdNo, placeOfIdNo, province, district, ward, unitCode, staffCode).enqueue(callback);
    }

    public static void getDetailTaskSingle(String fromAccount, String account, String pin, String orderCode, CommonCallback<MVOrderDetailNewResult> callback) {
        getAPIBuilder().getDetailTaskSingle(fromAccount, account, pin, orderCode).enqueue(callback);
    }

    public static void getPaymentMethod(String fromAccount, String pin, String isDefault, String language, CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getPaymentMethod(fromAccount, pin, isDefault, language).enqueue(callback);
    }

    /**
     * Calls scanCMT under a different name from this wrapper.
     */
    public static void getScanCMTResult(String fromAccount, String sdtWithCode, String signatureSuggest, String callbackId, CommonCallback<ScanApiResult> callback) {
        getAPIBuilder().scanCMT(fromAccount, sdtWithCode, signatureSuggest, callbackId).enqueue(callback);
    }

    public static void getScanCMTV6( String fromAccount, int pageIndex, int type, String currentTime, CommonCallback<ScanResult> callback) {
        getAPIBuilder().scanCMTV6(fromAccount, pageIndex, type, currentTime).enqueue(callback);
    }

    /**
     * Uses a plain retrofit2 Callback, like the ZaloPay token calls.
     */
    public static void getTokenByIsdn(String fromAccount, String currentTime, Callback<TokenByIsdnResultV2> callback) {
        getAPIBuilder().getTokenByIsdn(fromAccount, currentTime).enqueue(callback);
    }

    public static void getTransactionVNeID(String authenticate, String fromAccount, String tranCode, String packageCode, String returnUrl, CommonCallback<GetTransactionVNeIDResult> callback) {
        getAPIBuilder().getTransactionVNeID(authenticate, fromAccount, tranCode, packageCode, returnUrl).enqueue(callback);
    }

    public static void getVoucherInfo(String account, String access_token, String voucher_code, CommonCallback<GetVoucherInfoResult> callback) {
        getAPIBuilder().getVoucherInfo(account, access_token, voucher_code).enqueue(callback);
    }

    /**
     * Takes the same arguments as getTransactionVNeID but goes to a different endpoint with a
     * different result type.
     */
    public static void initTransactionVNeID(String authenticate, String fromAccount, String tranCode, String packageCode, String returnUrl, CommonCallback<InitTransactionVNeIDResult> callback) {
        getAPIBuilder().initTransactionVNeID(authenticate, fromAccount, tranCode, packageCode, returnUrl).enqueue(callback);
    }

    /**
     * typeChannel is the only value besides isdn, and the result comes back through
     * ViettelCallback.
     */
    public static void loginChatbot(String isdn, int typeChannel, ViettelCallback<LoginChatBoxResult> callback) {
        getAPIBuilder().loginChatbot(isdn, typeChannel).enqueue(callback);
    }

    public static void omiPreOrderPostagePayV2(String authenticate, String fromACcount, String customerName, String productCode, String type, String amountPay, String bank, String accountNumber, String catdData, String contractCode, String serviceCode, String role, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePayV2(authenticate, fromACcount, customerName, productCode, type, amountPay, bank, accountNumber, catdData, contractCode, serviceCode, role).enqueue(callback);
    }

    /**
     * Only fromAccount, account and customerCardData are forwarded, plus a fixed "4". The values
     * of price, productCode and accountName do not reach the request.
     */
    public static void omiPreOrderV2(String fromAccount, String account, String customerCardData, int price, String productCode, String accountName, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrder(fromAccount, account, customerCardData, "4").enqueue(callback);
    }

    /**
     * "4" follows customerCardData and "1" follows accountName, in the order the API declares.
     * Caller values must not be moved into those slots.
     */
    public static void omiPreOrderV2Package(String fromAccount, String account, String customerCardData, String accountName, int price, String productCode, String birthday, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackage(fromAccount, account, customerCardData, "4", accountName, "1", price, productCode, birthday).enqueue(callback);
    }

    public static void omiPreOrderV2PackageInvoice(String fromAccount, String account, String customerCardData, int price, String accountName, int promotionSahaHome, String address, String email, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackageInvoice(fromAccount, account, customerCardData, "4", "1", price, accountName, promotionSahaHome, address, email).enqueue(callback);
    }

    /**
     * The wrapper takes customerCardData before accountName, but the API receives accountName
     * first. Keep this crossing if either signature changes, because both are Strings.
     */
    public static void omiPreOrderZaloPayMomo(String fromAccount, String account, String customerCardData, String accountName, String productCode, int price, String transType, int promotionSahaHome, String address, String email, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderZaloMomoPackage(fromAccount, account, accountName, customerCardData, productCode, "1", price, transType, promotionSahaHome, address, email).enqueue(callback);
    }

    /**
     * The same crossing of accountName and customerCardData applies here. The fixed "1" sits
     * between customerPhone and price.
     */
    public static void omiPreOrderZaloPayMomoPre(String fromAccount, String account, String customerCardData, String accountName, String productCode, String transType, String customerPhone, int price, String transTypeOmiType, int promotionSahaHome, String address, String email, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderZaloMomoPackagePre(fromAccount, account, accountName, customerCardData, productCode, transType, customerPhone, "1", price, transTypeOmiType, promotionSahaHome, address, email).enqueue(callback);
    }

    public static void omiSearchOrder(String fromAccount, String account, String pin, CommonCallback<MVOmiSearchOrderResponse> callback) {
        getAPIBuilder().omiSearchOrder(fromAccount, account, pin).enqueue(callback);
    }

    /**
     * The request object is unpacked into account, record code, file and type, so a null request
     * throws before anything is sent.
     */
    public static void processContractFile(MVProcessContractFileRequest request, Callback<SimpleResult> commonCallback) {
        getAPIBuilder().processContractFile(request.getAccount(), request.getRecordCode(), request.getFile(), request.getType()).enqueue(commonCallback);
    }

    /**
     * The image is passed as a String inside the same call as the page index and record code.
     */
    public static void processImage(String fromAccount, String nameHash, int pageIndex, String recordCode, String currentTime, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImage(fromAccount, nameHash, pageIndex, recordCode, currentTime, image).enqueue(callback);
    }

    /**
     * Calls changePromotion under a different name from this wrapper. isMatch is an int here but a
     * String in the VNPAY V3 wrappers.
     */
    public static void regisPromotion(String access_token, String codePackage, String promotionCode, int isMatch, String data_signature, String cardData, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(access_token, codePackage, promotionCode, isMatch, data_signature, cardData).enqueue(callback);
    }

    /**
     * orderReference is an int, while paygateTransId and balance are Strings.
     */
    public static void registerOmiPreOrderV3(String authenticate, String fromAccount, String access_token, String pin, String productCode, String productTypeOmiType, int price, String balance, String paygateTransId, int orderReference, String serviceCode, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerOmiPreOrderV3(authenticate, fromAccount, access_token, pin, productCode, productTypeOmiType, price, balance, paygateTransId, orderReference, serviceCode).enqueue(callback);
    }

    /**
     * A fixed "1" is appended after tenDungChung, in the same position as in the Invoice variant
     * below.
     */
    public static void registerVNPAYOmiPreOrderV3(String deviceId, String fromAccount, String strBody, String isMatch, String hashBody, String data_signature, String tenDungChung, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerVNPAYOmiPreOrderV3(deviceId, fromAccount, strBody, isMatch, hashBody, data_signature, tenDungChung, "1").enqueue(callback);
    }

    /**
     * Uses the same fixed "1" as registerVNPAYOmiPreOrderV3. promotionSahaHome and orderNumCardPay
     * follow it.
     */
    public static void registerVNPAYOmiPreOrderV3Invoice(String deviceId, String fromAccount, String strBody, String isMatch, String hashBody, String data_signature, String tenDungChung, int promotionSahaHome, String orderNumCardPay, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerVNPAYOmiPreOrderV3Invoice(deviceId, fromAccount, strBody, isMatch, hashBody, data_signature, tenDungChung, "1", promotionSahaHome, orderNumCardPay).enqueue(callback);
    }

    /**
     * isDefault is a primitive boolean here, but a String in getPaymentMethod.
     */
    public static void saveDefaultPayMethod(String fromAccount, String authenticate, String methodPayCode, boolean isDefault, Callback<SimpleResult> callback) {
        getAPIBuilder().saveDefaultPayMethod(fromAccount, authenticate, methodPayCode, isDefault).enqueue(callback);
    }

    public static void shippingFee(String fromAccount, String transType, String productCode, String package_service_type, String serviceCode, String serviceType, CommonCallback<ShippingFeeResult> callback) {
        getAPIBuilder().shippingFee(fromAccount, transType, productCode, package_service_type, serviceCode, serviceType).enqueue(callback);
    }

    /**
     * orderCode takes the place that authenticate has in omiPreOrderPostagePayV2, and there is no
     * role parameter.
     */
    public static void vnPayOmiPreOrderPostagePayV3(String fromACcount, String orderCode, String customerName, String productCode, String type, String amountPay, String bank, String accountNumber, String catdData, String contractCode, String serviceCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV3(fromACcount, orderCode, customerName, productCode, type, amountPay, bank, accountNumber, catdData, contractCode, serviceCode).enqueue(callback);
    }

    /**
     * productName is an int and is forwarded unchanged in the position the API expects.
     */
    public static void vnpayLoginOmiPreOrderV3(String fromACcount, String orderCode, String customerName, String productCode, String type, int productName, String cardData, CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayLoginOmiPreOrderV3(fromACcount, orderCode, customerName, productCode, type, productName, cardData).enqueue(callback);
    }

    /**
     * Every field comes from order, so a null order throws before the request is built. The
     * calendar is the only field turned into a JSON string, using the shared Gson from getGson.
     * getType and getTotalFee each fill two argument slots, so changing either getter affects
     * both.
     */
    public static void vnpayOmiPreOrderV3(String fromAccount, OmiOrder order, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3(fromAccount, order.getOrderCode(), order.getIsdn(), order.getType(), order.getPackageCode(), order.getType(), order.getServiceId(), order.getVasCode(), order.getCards(), order.getName(), order.getBirthday(), order.getIdNo(), order.getPlaceOfIdNo(), order.getDateOfIdNo(), order.getAddIdIdNo(), order.getContactPhone(), order.getShipType(), order.getShipName(), order.getShipPhone(), order.getShipStation(), order.getShipAdd(), order.getShipFee(), order.getCardPay(), order.getTotalFee(), NetWorkController.getGson().toJson(order.getCalendar()), order.getPaymentType(), order.getAccountNumber(), order.getPaymentVNPAY(), order.getTotalFee(), order.getStaffId(), order.getStaffCode(), order.getUrlCardFront(), order.getUrlCardBack(), order.getUrlFace(), order.getUrlSign(), order.getPayMethod(), order.getNoticeCharge(), order.getPayAddress(), order.getNotUserAI(), order.getGender(), order.getTerms(), order.getOldCustId(), order.getSpecialOrderFlow(), order.getOwnerId(), order.getProdOfferId()).enqueue(callback);
    }

    /**
     * This is the 8-parameter overload. Unlike the 12-parameter one, it takes customer card data
     * and a birthday instead of invoice address and email.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String fromAccount, String account, String customerCardData, String accountName, int price, String productCode, String birthday, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(fromAccount, account, customerCardData, "4", accountName, "1", price, productCode, birthday).enqueue(callback);
    }

    /**
     * The callback comes first here, unlike most wrappers in this class. Both typeVt and chanelId
     * are ints.
     */
    public static void createComplainBCCSV2(ViettelCallback<GetCreateNewComplaintResult> callback, String authenticate, String fromAccount, String contactName, String contactAddress, String contactEmail, String contactSdt, String contactId, String domain, String orderCode, String complainCode, String complainGroup, String problem, String problemDetail, String description, int typeVt, String depCode, String address, String attachUrl, int chanelId) {
        getAPIBuilder().createComplainBCCSV2(authenticate, fromAccount, contactName, contactAddress, contactEmail, contactSdt, contactId, domain, orderCode, complainCode, complainGroup, problem, problemDetail, description, typeVt, depCode, address, attachUrl, chanelId).enqueue(callback);
    }

    public static void exitGroupDs(String fromAccount, String role, String packageName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().exitGroupDs(fromAccount, role, packageName).enqueue(callback);
    }

    public static void getCustomerCode(String data_signature, String tenDungChung, String idNo, String userAI, String accountName, String birthdayUserAI, String addIdNo, String accountNamePay, String fromAcount, String devideNameSDK, String userName, String homeNumber, String street, String house, int cardId, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(data_signature, tenDungChung, idNo, userAI, accountName, birthdayUserAI, addIdNo, accountNamePay, fromAcount, devideNameSDK, userName, homeNumber, street, house, cardId).enqueue(callback);
    }

    /**
     * The callback comes first here as well. channelId is an int.
     */
    public static void getGroupComplain(ViettelCallback<GetGroupServiceResult> callback, String token, String isdn, int channelId) {
        getAPIBuilder().getGroupComplain(token, isdn, channelId).enqueue(callback);
    }

    /**
     * The wrapper takes pageIndex and pageSize first, but the API receives them after authorize
     * and isdn. The callback is a BaseGameCallBack, which no import in this file provides.
     */
    public static void getHistoryGift(int pageIndex, int pageSize, String authorize, String isdn,BaseGameCallBack<HistoryGiftResult> callback){
        getAPIBuilder().getHistoryGift(authorize, isdn, pageIndex,
                pageSize).enqueue(callback);
    }

    /**
     * Flattens the nested request into endpoint arguments. Each nested object becomes a JSON
     * string, and optional parts left null are passed as null.
     */
    public static void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback){
        // An empty code is sent as null, so "" and a missing code reach the server in the same
        // form.
        String code = null;
        if (!StringUtils.isNullOrEmpty(request.getOmiOrderRequest().getCode())) {
            code = request.getOmiOrderRequest().getCode();
        }
        // Only one of internet, television and combo is serialized, in that priority. When
        // internet is set, television and combo are dropped even if they are set too. combo is
        // passed to getToJson whenever both others are null, with no null check of its own.
        String internetJSON = null, televisionJSON = null, comboJSON = null;
        if (request.getOmiOrderRequest().getInternet() != null) {
            internetJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getInternet(), MVListItem.class);
        } else if (request.getOmiOrderRequest().getTelevision() != null) {
            televisionJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getTelevision(), MVListItem.class);
        } else {
            comboJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getCombo(), MVListItem.class);
        }
        String paymentAddressJSON = null;
        if (request.getPaymentAddress() !=null) {
            paymentAddressJSON = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        String printAddressJSON = null;
        if (request.getPrintAddress() != null) {
            printAddressJSON = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        // Uses the builder created with a timeout argument of 60 rather than getAPIBuilder().
        // getCustomer() is serialized without a null check, unlike the two addresses.
        getAPIBuilderWithTimeOut(60).omiPreOrder(code,
                request.getOmiOrderRequest().getToken(),
                request.getOmiOrderRequest().getType(),
                request.getOmiOrderRequest().getPayment_type(),
                request.getOmiOrderRequest().getTotal_fee(),
                request.getOmiOrderRequest().getShip_add(),
                request.getOmiOrderRequest().getShip_station(),
                request.getOmiOrderRequest().getShip_phone(),
                request.getOmiOrderRequest().getShip_name(),
                request.getOmiOrderRequest().getShip_type(),
                GsonUtils.getToJson(request.getOmiOrderRequest().getCustomer(), MVCustomerRequest.class),
                request.getOmiOrderRequest().getSource(),
                internetJSON, televisionJSON, comboJSON, request.getPayMethod(),
                request.getNotifyBillType(), request.getPrintBillDetail(), paymentAddressJSON, printAddressJSON, request.getEmail(), request.getInviteCode()).enqueue(callback);
    }

    /**
     * Builds exactly the same arguments as omiPreOrder and only targets omiPreOrderV2. Any change
     * to the argument list or order must be made in both.
     */
    public static void omiPreOrderV2(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback){
        String code = null;
        if (!StringUtils.isNullOrEmpty(request.getOmiOrderRequest().getCode())) {
            code = request.getOmiOrderRequest().getCode();
        }
        String internetJSON = null, televisionJSON = null, comboJSON = null;
        if (request.getOmiOrderRequest().getInternet() != null) {
            internetJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getInternet(), MVListItem.class);
        } else if (request.getOmiOrderRequest().getTelevision() != null) {
            televisionJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getTelevision(), MVListItem.class);
        } else {
            comboJSON = GsonUtils.getToJson(request.getOmiOrderRequest().getCombo(), MVListItem.class);
        }
        String paymentAddressJSON = null;
        if (request.getPaymentAddress() !=null) {
            paymentAddressJSON = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        String printAddressJSON = null;
        if (request.getPrintAddress() != null) {
            printAddressJSON = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        getAPIBuilderWithTimeOut(60).omiPreOrderV2(code,
                request.getOmiOrderRequest().getToken(),
                request.getOmiOrderRequest().getType(),
                request.getOmiOrderRequest().getPayment_type(),
                request.getOmiOrderRequest().getTotal_fee(),
                request.getOmiOrderRequest().getShip_add(),
                request.getOmiOrderRequest().getShip_station(),
                request.getOmiOrderRequest().getShip_phone(),
                request.getOmiOrderRequest().getShip_name(),
                request.getOmiOrderRequest().getShip_type(),
                GsonUtils.getToJson(request.getOmiOrderRequest().getCustomer(), MVCustomerRequest.class),
                request.getOmiOrderRequest().getSource(),
                internetJSON, televisionJSON, comboJSON, request.getPayMethod(),
                request.getNotifyBillType(), request.getPrintBillDetail(), paymentAddressJSON, printAddressJSON, request.getEmail(), request.getInviteCode()).enqueue(callback);
    }

    /**
     * The literal "4" and "1" are fixed arguments in the fourth and sixth positions.
     * VNPayOmiPreOrderV2PackageInvoice sends the same pair in the same places.
     */
    public static void omiPreOrderV2Package(String type, String token,
                                            String amount, String paymentType, int source, String itemCode,
                                            int quantity, String companyCode, String uid, CommonCallback<OmiPreOrderV2Result> callback){
        getAPIBuilder().omiPreOrderPackage(type,  token,  amount,  "4",  paymentType, "1",  source,  itemCode,
                quantity,  companyCode,  uid).enqueue(callback);
    }

    public static void VNPayOmiPreOrderV2PackageInvoice(String type, String token,
                                            String amount, String paymentType, int source, String itemCode,
                                            int quantity, String companyCode, String uid, CommonCallback<OmiPreOrderV2Result> callback){
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(type,  token,  amount,  "4",  paymentType, "1",  source,  itemCode,
                quantity,  companyCode,  uid).enqueue(callback);
    }

    /**
     * Overload of omiPreOrder on the evoucher request and response types. The two are told apart
     * only by the fully qualified parameter types. No field here is serialized to JSON.
     */
    public static void omiPreOrder(com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVOmiPreOrderRequest request, CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse> callback) {
        getAPIBuilder().omiPreOrderUrbox(
                request.getToken(),
                request.getType(),
                request.getAmount(),
                request.getPaymentType(),
                request.getTransactionId(),
                request.getKeyPay(),
                request.getCartId()
                ).enqueue(callback);
    }

    /**
     * Sends only customer and internet as JSON. Television, combo and total fee are not sent by
     * this variant.
     */
    public static void requestOmiOrder(OmiOrderRequestCoDinh omiOrderRequest, CommonCallback<OmiOrderResponseCoDinh> callback) {
        getAPIBuilder().omiOrder(omiOrderRequest.getType(),
                omiOrderRequest.getPayment_type(),
                omiOrderRequest.getShip_type(),
                omiOrderRequest.getShip_add(),
                omiOrderRequest.getSource(),
                omiOrderRequest.getToken(),
                GsonUtils.getToJson(omiOrderRequest.getCustomer(),
                        CustomerCoDinh.class),
                GsonUtils.getToJson(omiOrderRequest.getInternet(),
                        MVListItem.class),
                omiOrderRequest.getShip_name(),
                omiOrderRequest.getShip_phone(),
                omiOrderRequest.getShip_station()).enqueue(callback);
    }

    /**
     * Unlike requestOmiOrder, television and combo are passed as the objects themselves, not
     * through GsonUtils. orderType and transaction_id come from the caller rather than from the
     * request.
     */
    public static void requestOmiOrderV2(OmiOrderRequestCoDinh omiOrderRequest,
                                         String orderType,
                                         String transaction_id,
                                         CommonCallback<OmiOrderResponseCoDinh> callback) {
        getAPIBuilder().omiOrderV2(omiOrderRequest.getType(),
                omiOrderRequest.getPayment_type(),
                omiOrderRequest.getShip_type(),
                omiOrderRequest.getShip_add(),
                omiOrderRequest.getSource(),
                omiOrderRequest.getToken(),
                GsonUtils.getToJson(omiOrderRequest.getCustomer(),
                        CustomerCoDinh.class),
                GsonUtils.getToJson(omiOrderRequest.getInternet(),
                        MVListItem.class),
                omiOrderRequest.getShip_name(),
                omiOrderRequest.getShip_phone(),
                omiOrderRequest.getShip_station(),
                omiOrderRequest.getInviteCode(),
                omiOrderRequest.getTypeConnectLine(),
                omiOrderRequest.getTelevision(),
                omiOrderRequest.getCombo(),
                omiOrderRequest.getTotal_fee(),
                omiOrderRequest.getProjectCode(),
                orderType, transaction_id).enqueue(callback);
    }

    /**
     * Picks one of three endpoints. An order whose front card, back card, signature and face URLs
     * are all non-empty always goes to the V3 endpoint with those URLs, whatever its type.
     * Otherwise, types other than PRE and POS go to the older endpoints, and PRE or POS orders go
     * to V3 with image ids and the OTP code instead of URLs.
     */
    public static void omiOrderDkHoaMangTraTruoc(String agentId, OmiOrder omiOrder, String transaction_id, CommonCallback<OrderRequestResult> callback) {
        // All four URLs must be present. One empty URL drops the order to the later branches,
        // which send getFrontImgIdNo and getBackImgIdNo where this branch sends the card URLs.
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlCardFront())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlCardBack())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlSign())
                && !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(omiOrder.getUrlFace())) {
            // getType() is passed twice, once before and once after getPackageCode(), to match the
            // parameter order of omiOrderDkHoaMangTraTruocV3.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(agentId, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getPackageCode(),
                    omiOrder.getType(),
                    omiOrder.getServiceId(),
                    omiOrder.getVasCode(),
                    omiOrder.getCards(),
                    omiOrder.getName(),
                    omiOrder.getBirthday(),
                    omiOrder.getIdNo(),
                    omiOrder.getPlaceOfIdNo(),
                    omiOrder.getDateOfIdNo(),
                    omiOrder.getUrlCardFront(),
                    omiOrder.getUrlCardBack(),
                    omiOrder.getAddIdIdNo(),
                    omiOrder.getContactPhone(),
                    omiOrder.getShipType(),
                    omiOrder.getShipName(),
                    omiOrder.getShipPhone(),
                    omiOrder.getShipStation(),
                    omiOrder.getShipAdd(),
                    omiOrder.getShipFee(),
                    omiOrder.getCardPay(),
                    omiOrder.getTotalFee(),
                    getGson().toJson(omiOrder.getCalendar()),
                    omiOrder.getPaymentType(),
                    omiOrder.getAccountNumber(),
                    omiOrder.getBankCode(),
                    omiOrder.getTransaction_id(),
                    omiOrder.getUrlFace(),
                    omiOrder.getStaffId(),
                    omiOrder.getStaffCode(),
                    omiOrder.getUrlSign(),
                    omiOrder.getPayMethod(),
                    omiOrder.getNoticeCharge(),
                    omiOrder.getPayAddress(),
                    omiOrder.getGender(),
                    omiOrder.getTerms(),
                    omiOrder.getOldCustId(),
                    omiOrder.getSpecialOrderFlow(),
                    omiOrder.getOwnerId(),
                    omiOrder.getProdOfferId(),
                    transaction_id).enqueue(callback);
        } else if (!omiOrder.getType().equals(String.valueOf(Constant.OrderType.PRE.getValue()))
                && !omiOrder.getType().equals(String.valueOf(Constant.OrderType.POS.getValue()))) {
            // Reached only when the URLs are incomplete and the type is neither PRE nor POS.
            // getType() and agentId must be non-null here, since equals and isEmpty are called on
            // them. An empty agentId selects the V2 endpoint, which takes no agent id.
            if (!agentId.isEmpty()) {
                getAPIBuilder().omiOrderDkHoaMangTraTruoc(agentId, omiOrder.getIsdn(),
                        omiOrder.getPackageCode(),
                        omiOrder.getType(),
                        omiOrder.getServiceId(),
                        omiOrder.getVasCode(),
                        omiOrder.getCards(),
                        omiOrder.getName(),
                        omiOrder.getBirthday(),
                        omiOrder.getIdNo(),
                        omiOrder.getPlaceOfIdNo(),
                        omiOrder.getDateOfIdNo(),
                        omiOrder.getFrontImgIdNo(),
                        omiOrder.getBackImgIdNo(),
                        omiOrder.getAddIdIdNo(),
                        omiOrder.getContactPhone(),
                        omiOrder.getShipType(),
                        omiOrder.getShipName(),
                        omiOrder.getShipPhone(),
                        omiOrder.getShipStation(),
                        omiOrder.getShipAdd(),
                        omiOrder.getShipFee(),
                        omiOrder.getCardPay(),
                        omiOrder.getTotalFee(),
                        getGson().toJson(omiOrder.getCalendar()),
                        omiOrder.getPaymentType(),
                        omiOrder.getAccountNumber(),
                        omiOrder.getBankCode(),
                        omiOrder.getTransaction_id(),
                        transaction_id).enqueue(callback);
            } else {
                // Same fields in the same order as the call above, minus the leading agentId.
                getAPIBuilder().omiOrderDkHoaMangTraTruocV2(omiOrder.getIsdn(),
                        omiOrder.getPackageCode(),
                        omiOrder.getType(),
                        omiOrder.getServiceId(),
                        omiOrder.getVasCode(),
                        omiOrder.getCards(),
                        omiOrder.getName(),
                        omiOrder.getBirthday(),
                        omiOrder.getIdNo(),
                        omiOrder.getPlaceOfIdNo(),
                        omiOrder.getDateOfIdNo(),
                        omiOrder.getFrontImgIdNo(),
                        omiOrder.getBackImgIdNo(),
                        omiOrder.getAddIdIdNo(),
                        omiOrder.getContactPhone(),
                        omiOrder.getShipType(),
                        omiOrder.getShipName(),
                        omiOrder.getShipPhone(),
                        omiOrder.getShipStation(),
                        omiOrder.getShipAdd(),
                        omiOrder.getShipFee(),
                        omiOrder.getCardPay(),
                        omiOrder.getTotalFee(),
                        getGson().toJson(omiOrder.getCalendar()),
                        omiOrder.getPaymentType(),
                        omiOrder.getAccountNumber(),
                        omiOrder.getBankCode(),
                        omiOrder.getTransaction_id(),
                        transaction_id).enqueue(callback);
            }
        } else {
            // PRE or POS without all four URLs. This call adds getCodeOtpBuySim, getTerms,
            // getOwnerId and getProdOfferId before the transaction id. It sends none of the face,
            // signature or staff fields.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(agentId, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getPackageCode(),
                    omiOrder.getType(),
                    omiOrder.getServiceId(),
                    omiOrder.getVasCode(),
                    omiOrder.getCards(),
                    omiOrder.getName(),
                    omiOrder.getBirthday(),
                    omiOrder.getIdNo(),
                    omiOrder.getPlaceOfIdNo(),
                    omiOrder.getDateOfIdNo(),
                    omiOrder.getFrontImgIdNo(),
                    omiOrder.getBackImgIdNo(),
                    omiOrder.getAddIdIdNo(),
                    omiOrder.getContactPhone(),
                    omiOrder.getShipType(),
                    omiOrder.getShipName(),
                    omiOrder.getShipPhone(),
                    omiOrder.getShipStation(),
                    omiOrder.getShipAdd(),
                    omiOrder.getShipFee(),
                    omiOrder.getCardPay(),
                    omiOrder.getTotalFee(),
                    getGson().toJson(omiOrder.getCalendar()),
                    omiOrder.getPaymentType(),
                    omiOrder.getAccountNumber(),
                    omiOrder.getBankCode(),
                    omiOrder.getTransaction_id(),
                    omiOrder.getCodeOtpBuySim(),
                    omiOrder.getTerms(),
                    omiOrder.getOwnerId(),
                    omiOrder.getProdOfferId(),
                    transaction_id).enqueue(callback);
        }
    }

    public static void sendGiftDataTetOtp(String agentId, String isdn, String packageCode, String amountTax, String discount, String hmac, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().sendGiftDataTetOtp(agentId, isdn, packageCode, amountTax, discount, hmac).enqueue(callback);
    }

    public static void getListFixServicePackage(String isdn, String token, String type, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn, token, type).enqueue(callback);
    }

    /**
     * Same as the overload above, plus locationId sent after type.
     */
    public static void getListFixServicePackage(String isdn, String token, String type, String locationId, CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn, token, type, locationId).enqueue(callback);
    }

    /**
     * The four getOTPCommonV2 overloads differ only in their trailing parameters, several of them
     * adjacent booleans. Swapping sms with withReCaptchaV3 or checkShortPhone still compiles.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, String pinCode, boolean withReCaptchaV3, boolean sms, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn, agentId, otpType, token, hmac, pinCode, withReCaptchaV3,sms).enqueue(callback);
    }

    /**
     * longitude and latitude are passed as strings, in that order.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, boolean withReCaptchaV3, boolean sms, String longitude, String latitude, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn, agentId, otpType, token, hmac, withReCaptchaV3,sms, longitude, latitude).enqueue(callback);
    }

    /**
     * Only the hmac string separates this overload from the next. A call that leaves out hmac
     * reaches the token-only variant.
     */
    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, String hmac, boolean sms, boolean checkShortPhone, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn,agentId,otpType,token,hmac,sms,checkShortPhone).enqueue(callback);
    }

    public static void getOTPCommonV2(String isdn, String agentId, String otpType, String token, boolean sms, boolean checkShortPhone, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().getOTPCommonV2(isdn,agentId,otpType,token,sms,checkShortPhone).enqueue(callback);
    }

    public static void regisPromotion(String token, String campaignCode, String isdn, String hmac, CommonCallback<ChangePromotionResult> callback){
        getAPIBuilder().changePromotion(token, campaignCode, isdn, hmac).enqueue(callback);
    }

    public static void regisPromotion(String token, String campaignCode, String isdn, String hmac, int amount, String paymentType, String transactionId, CommonCallback<ChangePromotionResult> callback){
        getAPIBuilder().changePromotion(token, campaignCode, isdn, hmac).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, int amount, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token, amount).enqueue(callback);
    }

    public static void regisPromotion(String campaignCode, String isdn, String packageCode, String name, String token, int amount, String paymentType, String transactionId, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(campaignCode, isdn, packageCode, name, token, amount, paymentType, transactionId).enqueue(callback);
    }

    public static void printRecordBuySimV2(String serialCode, int isdnType, String fullName, String address, CommonCallback<PrintRecordBuySim> commonCallback) {
        getAPIBuilder().printRecordBuySimV2(serialCode, isdnType, fullName, address).enqueue(commonCallback);
    }

    /**
     * The short overload sends only serial, type, name and address. This one adds birth date,
     * area, shop, owner, offer and staff fields in that order.
     */
    public static void printRecordBuySimV2(String serialCode, int isdnType, String fullName, String dateOfBirth, String address, String maVung, String shopPrefix, String ownerId, String prodOfferId, String staffCode, CommonCallback<PrintRecordBuySim> commonCallback) {
        getAPIBuilder().printRecordBuySimV2(serialCode, isdnType, fullName, dateOfBirth, address, maVung, shopPrefix, ownerId, prodOfferId, staffCode).enqueue(commonCallback);
    }

    /**
     * digest is forwarded as given and is not computed here.
     */
    public static void sendGiftDataV3(String agentId,
                                      String isdn,
                                      String topicCode,
                                      String packageCode,
                                      String giftType,
                                      String transaction_id,
                                      String userId,
                                      String source,
                                      String digest,
                                      CommonCallback<MVSendGiftDataV3Model> callback) {
        getAPIBuilder().sendGiftDataV3(agentId, isdn, topicCode, packageCode, giftType, transaction_id, userId, source, digest).enqueue(callback);
    }

    /**
     * customer.getSetupStationInfo() must be non-null, and only its precinct is sent. type goes
     * second, ahead of the customer fields, unlike its place in this method's own parameters.
     */
    public static void linkAcc(String token, CustomerInfoModel customer, int type, String username, String sign, String otp, String sign_ekyc, CommonCallback<LinkAccResult> callback) {
        getAPIBuilder().linkAcc(token, type, customer.getName(), customer.getBirthDay(),
                customer.getCmt(), customer.getSetupStationInfo().getPrecinct(),
                customer.getSetupDetail(), username, sign, otp, sign_ekyc).enqueue(callback);
    }

    public static void setLimitDs(String token, String isdnGroup, String numMember, String isdnData, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().setLimitDs(token, isdnGroup, numMember, isdnData).enqueue(callback);
    }

    public static void removeMemberDs(String token, String isdnGroup, String isdnData, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeMemberDs(token, isdnGroup, isdnData).enqueue(callback);
    }

    public static void removeGroupDs(String token, String isdnGroup, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeGroupDs(token, isdnGroup).enqueue(callback);
    }

    public static void getOtpForScanAi(String isdn, String agentCode, String otpType, String token, String hmac, ViettelCallback<ResultOtp> callback) {
        getAPIBuilder().getOtpForScanAi(isdn, agentCode, otpType, token, hmac).enqueue(callback);
    }

    //KH phan anh
    public static void getTypeComplain(ViettelCallback<GetTopicsResult> callback, String token, String isdn, String startDate, int type) {
        // Takes the callback as its first parameter, unlike the other methods here. The endpoint
        // itself receives the token first.
        getAPIBuilder().getTypeComplain(token, isdn, startDate, type).enqueue(callback);
    }

    /**
     * Reads a Double from a JSON number or a quoted string. Unparseable text yields null instead
     * of an exception.
     */
    public static class DoubleTypeAdapter extends TypeAdapter<Double> {

        @Override
        public Double read(JsonReader reader) throws IOException {
            // A JSON null must be consumed with nextNull. Returning without it would leave the
            // reader on the null token and break the next read.
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                // nextString also accepts a NUMBER token and returns its text, so 12.5 and "12.5"
                // both reach valueOf. Any other token, such as a boolean or an object, throws
                // IllegalStateException, which is not caught here.
                String result = reader.nextString();
                return Double.valueOf(result);
            }
            catch (NumberFormatException e) {
                // The token is already consumed, so returning null keeps the reader in step with
                // the stream. Both "" and "abc" read as null rather than failing the whole parse.
                return null;
            }

        }
        @Override
        public void write(JsonWriter writer, Double value) throws IOException
        {
            // A null value becomes nullValue(), which read() turns back into null.
            if (value == null)
            {
                writer.nullValue();
                return;
            }
            // Goes through JsonWriter.value(Number). NaN or infinite values throw unless the
            // writer is lenient.
            writer.value(value);
        }
    }

    /**
     * Same contract as DoubleTypeAdapter, for Integer: null in, null out, and unparseable text
     * becomes null.
     */
    public static class IntegerTypeAdapter extends TypeAdapter<Integer> {

        @Override
        public Integer read(JsonReader reader) throws IOException {
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                // Integer.valueOf rejects decimals and anything outside the int range. "1.5" and
                // "2147483648" both read as null; neither is truncated or wrapped.
                String result = reader.nextString();
                return Integer.valueOf(result);
            }
            catch (NumberFormatException e) {
                return null;
            }

        }

        @Override
        public void write(JsonWriter writer, Integer value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

    /**
     * Same contract as DoubleTypeAdapter, for Long.
     */
    public static class LongTypeAdapter extends TypeAdapter<Long> {

        @Override
        public Long read(JsonReader reader) throws IOException {
            if(reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }

            try {
                String result = reader.nextString();
                // Long.valueOf rejects decimals too, so a value written as 12.0 reads as null.
                return Long.valueOf(result);
            }
            catch (NumberFormatException e) {
                return null;
            }

        }
        @Override
        public void write(JsonWriter writer, Long value) throws IOException
        {
            if (value == null)
            {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }
    }

}
