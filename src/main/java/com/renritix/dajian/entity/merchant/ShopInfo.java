/*
 * Read-only holder for a shop's registration record: category, region codes and names, shop names,
 * contact details, coordinates and business hours. Only getters are declared, so nothing in this
 * class fills the fields. A new instance reads 0 for id and category_id and null for every object
 * field until the fields are set from outside.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 店铺入驻信息
 */
public class ShopInfo {
    private int id;
    private int category_id;
    private String category_name;
    private String province;
    private String city;
    private String area;
    private String city_name;
    private String area_name;
    private String shop_name;
    private String shop_short_name;
    private String contacts;
    private String tel;
    private String email;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use, and must handle null when a value is absent.
     */
    private String lat;
    private String lng;
    private String place;
    /**
     * Business hours arrive as a nested BusinessHourBean object rather than text, and may be null.
     */
    private BusinessHourBean shophours;

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_short_name() {
        return shop_short_name;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getPlace() {
        return place;
    }

    public BusinessHourBean getShophours() {
        return shophours;
    }
}
