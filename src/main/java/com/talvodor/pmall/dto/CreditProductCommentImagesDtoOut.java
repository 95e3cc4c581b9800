/*
 * Comment image entry of id and image; the two-argument constructor sets both fields, and the
 * no-argument one leaves them null.
 */
package com.talvodor.pmall.dto;

public class CreditProductCommentImagesDtoOut extends BaseDtoOut {
    public Long id;
    public String image;

    public CreditProductCommentImagesDtoOut(){
    }

    public CreditProductCommentImagesDtoOut(Long _id,String _image){
        this.id = _id;
        this.image = _image;
    }
}
