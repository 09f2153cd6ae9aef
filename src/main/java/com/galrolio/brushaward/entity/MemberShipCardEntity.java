/*
 * Card record with name, category ids, phone, address and icon URL, all Strings.
 */
package com.galrolio.brushaward.entity;

public class MemberShipCardEntity {
    public String id;
    public String name;
    public String primaryCatagoryId;
    public String parentCatagoryId;
    public String phone;
    public String address;
    public String iconUrl;
}
