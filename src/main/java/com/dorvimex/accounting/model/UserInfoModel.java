/*
 * Serializable user profile held as plain fields with getters and setters. It has account and name
 * strings, int codes for status, source and gender, and two authentication flags. Audit and
 * registration timestamps and registration coordinates are kept as strings, and a nested
 * BaseUnitVOBean holds the unit. No method validates, converts or copies anything. Each field
 * stays null, 0 or false until its setter runs, and then returns exactly what was set.
 */
package com.dorvimex.accounting.model;

import java.io.Serializable;

public class UserInfoModel implements Serializable {

    /**
     * userName, nickName and name are independent fields, and none is filled from another.
     */
    private String userName;
    private String avatar;
    private String nickName;
    /**
     * status, source and gender are raw ints whose meanings this class does not define, so any
     * value is accepted.
     */
    private int status;
    /**
     * May be null. When set, the nested object is also Serializable, so the model serializes as
     * one graph.
     */
    private BaseUnitVOBean baseUnitVO;
    private String identificationNumber;
    private String occupation;
    private String name;
    private String openId;
    private String cellphone;
    /**
     * Independent of authenticated below; setting one flag never changes the other.
     */
    private boolean enterpriseAuthenticated;
    private int source;
    private int gender;
    private String region;
    /**
     * The user id is a String here, while BaseUnitVOBean keeps its id as an int.
     */
    private String id;
    private boolean authenticated;
    /**
     * Timestamps stay as the strings received, so sorting them compares characters, not instants.
     */
    private String createdTime;
    private String createdBy;
    private String updatedTime;
    private String updatedBy;
    private String appleId;
    private String authenticationLevel;
    private String password;
    /**
     * 注册地址(纬度)
     */
    private String registerLat;
    /**
     * 注册地址 (经度)
     */
    private String registerLng;
    /**
     * 注册时间
     */
    private String registerTime;

    public String getAppleId() {
        return appleId;
    }

    public String getAuthenticationLevel() {
        return authenticationLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored reference, so changes made through it alter this model's unit data.
     */
    public BaseUnitVOBean getBaseUnitVO() {
        return baseUnitVO;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPassword() {
        return password;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Latitude and longitude come back as strings. Converting them to numbers is left to the
     * caller, who must also handle null.
     */
    public String getRegisterLat() {
        return registerLat;
    }

    public String getRegisterLng() {
        return registerLng;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    public boolean isEnterpriseAuthenticated() {
        return enterpriseAuthenticated;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public void setAuthenticationLevel(String authenticationLevel) {
        this.authenticationLevel = authenticationLevel;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Stores the given object itself, without copying it.
     */
    public void setBaseUnitVO(BaseUnitVOBean baseUnitVO) {
        this.baseUnitVO = baseUnitVO;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setEnterpriseAuthenticated(boolean enterpriseAuthenticated) {
        this.enterpriseAuthenticated = enterpriseAuthenticated;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegisterLat(String registerLat) {
        this.registerLat = registerLat;
    }

    public void setRegisterLng(String registerLng) {
        this.registerLng = registerLng;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Static nested class, so it carries no hidden reference to a UserInfoModel and can be created
     * and serialized on its own.
     */
    public static class BaseUnitVOBean implements Serializable{

        private String updatedTime;
        private String createdTime;
        /**
         * unifiedCode, fullName and simpleName are plain strings with no format check.
         */
        private String unifiedCode;
        private String address;
        /**
         * Numeric id, unlike the String id of the enclosing model.
         */
        private int id;
        private String fullName;
        private String createdBy;
        private String simpleName;

        public String getAddress() {
            return address;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getFullName() {
            return fullName;
        }

        public int getId() {
            return id;
        }

        public String getSimpleName() {
            return simpleName;
        }

        public String getUnifiedCode() {
            return unifiedCode;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSimpleName(String simpleName) {
            this.simpleName = simpleName;
        }

        public void setUnifiedCode(String unifiedCode) {
            this.unifiedCode = unifiedCode;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
