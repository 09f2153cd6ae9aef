/*
 * A record of user, product, brand, shelf and type fields, all Strings. Unlike most neighbouring
 * entities, it is not Serializable.
 */
package com.galrolio.brushaward.entity;

public class KjTopLIneEntity {
    public String createdDate;
    public String id;
    public String key;
    public String idFieldName;
    public String userName;
    public String productName;
    public String shelvesId;
    public String topLinetypeCode;
    public String topLinetypeText;
    public String brandName;
}
