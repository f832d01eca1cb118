/*
 * Holds the values the full-image screen displays and builds its view and interactor. A caller
 * sets the link, number, data code, cycle, speed, points and type through chained setters, each
 * returning this. The fragment reads the values back through the contract getters during
 * initLayout, so they must be set before the view is laid out. start does nothing, because the
 * screen needs no loading.
 */
package com.quarefen.myviettel.lixi.showfullimage;

import com.gemvietnam.base.viper.Presenter;
import com.gemvietnam.base.viper.interfaces.ContainerView;

/**
 * Class xử lí logic, nhận sự kiện từ view
 */
public class ImageShowPresenter extends Presenter<ImageShowContract.View, ImageShowContract.Interactor> implements ImageShowContract.Presenter {
    private String mLink;
    private String mMoney;
    private String mNumber;
    private String data_code;
    private String highSpeed;
    private String cycle;
    private String viettel_point;
    /**
     * The view checks this for the value 2 to choose its caption wording; every other value,
     * including the default 0, gives the other wording.
     */
    private int type;
    @Override
    public int getType() {
        return type;
    }
    /**
     * Every setter returns this, so a caller can set all values in one chained expression.
     */
    public ImageShowPresenter setType(int type) {
        this.type = type;
        return this;
    }


    @Override
    public String getLink() {
        return mLink;
    }

    public ImageShowPresenter setLinkImage(String linkImage) {
        mLink = linkImage;
        return this;
    }

    public ImageShowPresenter(ContainerView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public ImageShowContract.Interactor onCreateInteractor() {
        return new ImageShowInteractor(this);
    }

    /**
     * Each call returns a new fragment, which then reads its data back from this presenter.
     */
    @Override
    public ImageShowContract.View onCreateView() {
        return ImageShowFragment.getInstance();
    }


    @Override
    public String getMoney() {
        return mMoney;
    }

    public ImageShowPresenter setMoney(String money) {
        mMoney = money;
        return this;
    }

    @Override
    public String getNumber() {
        return mNumber;
    }

    public ImageShowPresenter setNumber(String number) {
        mNumber = number;
        return this;
    }

    @Override
    public String getData_code() {
        return data_code;
    }

    public ImageShowPresenter setDataCode(String data_code) {
        this.data_code = data_code;
        return this;
    }


    @Override
    public String getCycle() {
        return cycle;
    }

    public ImageShowPresenter setCycle(String cycle) {
        this.cycle = cycle;
        return this;
    }

    @Override
    public String getHighSpeed() {
        return highSpeed;
    }

    public ImageShowPresenter setHighSpeed(String hightSpeed) {
        this.highSpeed = hightSpeed;
        return this;
    }


    /**
     * The view compares this with "0" to decide whether the point line is shown.
     */
    @Override
    public String getViettelPoint() {
        return viettel_point;
    }

    public ImageShowPresenter setViettelPoint(String viettel_point) {
        this.viettel_point = viettel_point;
        return this;
    }
}
