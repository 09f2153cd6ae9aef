/*
 * Holds the random token returned after a password check.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

public class PasswordValidResultEntity implements Serializable {
    public String randomToken;
}
