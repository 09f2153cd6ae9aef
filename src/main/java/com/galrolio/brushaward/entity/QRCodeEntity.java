/*
 * QR code content paired with its type, vbenter in the sample.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class QRCodeEntity implements Serializable{


    /**
     * qrType : vbenter
     */

    public String qrCode;
    public String qrType;
}
