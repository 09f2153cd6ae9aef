/*
 * One comment on a red packet post, with the author's avatar and nickname, the review time, like
 * and reply counts, and the viewer's like and author flags. children holds replies of the same
 * type, so comments form a tree of any depth; the sample has an empty list.
 */
package com.galrolio.brushaward.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketCommentEntity implements Serializable {

    /**
     * id : 05d78d9e-1270-4016-88c7-aad375ada082
     * content : 一娃回家！我抽到红包啦！哇塞每次都一样啊
     * reviewDate : 2019-06-25 17:03:12
     * avatar :
     * isAuthor : false
     * isLike : false
     * likeAmount : 3
     * replyAmount : 0
     * children : []
     */

    public String id;
    public String content;
    public String reviewDate;
    public String avatar;
    public String nickName;
    public boolean isAuthor;
    public boolean isLike;
    public int likeAmount;
    public int replyAmount;
    public List<RedPacketCommentEntity> children;
}
