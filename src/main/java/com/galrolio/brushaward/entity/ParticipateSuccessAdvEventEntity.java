/*
 * Carries one flag reporting whether ad participation succeeded; the flag is set through the only
 * constructor.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;

/*
 *     dec  : 广告参与成功的Entity
 */

public class ParticipateSuccessAdvEventEntity implements Serializable {

    public boolean isOk;

    public ParticipateSuccessAdvEventEntity(boolean isOk) {
        this.isOk = isOk;
    }
}
