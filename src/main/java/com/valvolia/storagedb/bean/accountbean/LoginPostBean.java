/*
 * Mutable holder for the login request fields: each private field has a plain getter and setter
 * that store and return the value as given, with no checks, conversion or encryption. Every field
 * is a String except id (int) and userId (Long), so a new bean reads 0 for id and null for
 * everything else.
 */
package com.valvolia.storagedb.bean.accountbean;

/**
 * Body of the login, register, verify, third-party and password requests; the last ones sent are
 * also kept in loginPost.db (table LoginPostBean).
 */
public class LoginPostBean {
    /**
     * Primitive int, so a new bean has id 0 rather than null; callers cannot tell an unset id from
     * 0.
     */
    private int id;
    /**
     * Boxed Long: null until set, and unboxing getUserId() into a long throws NullPointerException
     * while it is null.
     */
    private Long userId;
    private String consumerName; // 账号：手机号或邮箱
    /**
     * setPassword keeps the value as passed, so any encryption happens before the call.
     */
    private String password; // RSA 加密后的密码
    private String code; // 验证码
    private String type; // 账号类型
    private String appName;
    private String appVersion;
    private String mobileSystem;
    private String mobileModel;
    private String ipAddress;
    private String location;
    /**
     * Codes are plain strings and nothing here rejects a value outside "0" and "1".
     */
    private String areaType; // "0" 国内, "1" 海外
    private String country;
    private String province;
    private String city;
    private String token;
    private String opToken; // 一键登录
    private String operator; // 一键登录运营商
    private String thirdKey; // 第三方登录
    private String thirdType;
    private String nickName;
    /**
     * Likewise unchecked: any string is kept, including null or values other than "0", "1" and
     * "2".
     */
    private String sex; // "0" 女, "1" 男, "2" 未知
    private String headimgUrl;

    /**
     * Accessors below read and write only their own field; setting one never changes another, so a
     * reused bean keeps values from an earlier request until each is set again.
     */
    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public Long getUserId() { return userId; }

    /**
     * Accepts null, which returns the field to its unset state.
     */
    public void setUserId(Long userId) { this.userId = userId; }

    public String getConsumerName() { return consumerName; }

    public void setConsumerName(String consumerName) { this.consumerName = consumerName; }

    public String getPassword() { return password; }

    public void setPassword(String password) { this.password = password; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    public String getAppName() { return appName; }

    public void setAppName(String appName) { this.appName = appName; }

    public String getAppVersion() { return appVersion; }

    public void setAppVersion(String appVersion) { this.appVersion = appVersion; }

    public String getMobileSystem() { return mobileSystem; }

    public void setMobileSystem(String mobileSystem) { this.mobileSystem = mobileSystem; }

    public String getMobileModel() { return mobileModel; }

    public void setMobileModel(String mobileModel) { this.mobileModel = mobileModel; }

    public String getIpAddress() { return ipAddress; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public String getLocation() { return location; }

    public void setLocation(String location) { this.location = location; }

    public String getAreaType() { return areaType; }

    public void setAreaType(String areaType) { this.areaType = areaType; }

    public String getCountry() { return country; }

    public void setCountry(String country) { this.country = country; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getOpToken() { return opToken; }

    public void setOpToken(String opToken) { this.opToken = opToken; }

    public String getOperator() { return operator; }

    public void setOperator(String operator) { this.operator = operator; }

    public String getThirdKey() { return thirdKey; }

    public void setThirdKey(String thirdKey) { this.thirdKey = thirdKey; }

    public String getThirdType() { return thirdType; }

    public void setThirdType(String thirdType) { this.thirdType = thirdType; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getSex() { return sex; }

    public void setSex(String sex) { this.sex = sex; }

    public String getHeadimgUrl() { return headimgUrl; }

    public void setHeadimgUrl(String headimgUrl) { this.headimgUrl = headimgUrl; }
}
