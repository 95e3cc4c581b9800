/*
 * Collects a user's profile fields, social and content counts, order counts by stage, and a
 * balance into one response. Most fields are public and also have getters and setters, so callers
 * may use either route. Every wrapper field without an initializer starts as null, while
 * giftTaskNum, exchangeVoucherNum and balance start at zero, so those three read as zero when
 * never filled.
 */
package com.talvodor.pmall.dto;

public class MyWorkbenchNewsDtoOut extends BaseDtoOut{

	public String headConsumer;

	public String nickname;

	public Long level;

	public Long label;

	/**
	 * A null value here propagates: its getter returns null, and auto-unboxing it into an int
	 * throws NullPointerException.
	 */
	public Integer credit;

	public Integer empowerNumber;

	public Integer reservationNumber;

	public Integer newArticleNumber;

	public Integer followNumber;

	/**
	 * phone is held as a string, so leading zeros and separators stay exactly as given.
	 */
	public String phone;

	/**
	 * attentionNumberSum and attentionNumber are separate Long fields; this class never computes
	 * either one from the other.
	 */
	public Long attentionNumberSum;

	public Long attentionNumber;

	public Long fansNumber;

	public Long articleNumber;

	public Long rewardNumber;

	/**
	 * These four order counts match MyOrderDtoOut field for field in name and type, so values can
	 * be copied across one to one.
	 */
	public Integer waitPaymentNumber;

	public Integer waitUseNumber;

	public Integer waitCommentNumber;

	public Integer refundNumber;

	/**
	 * Defaults to 0 instead of null, so a response built without filling it still shows a count.
	 */
	public Integer giftTaskNum = 0;

	public Integer exchangeVoucherNum = 0;

	/**
	 * A preformatted two-decimal string, not a number; it has no getter or setter, so code reaches
	 * it only as a public field.
	 */
	public String balance = "0.00";

	public Integer getGiftTaskNum() {
		return giftTaskNum;
	}

	public void setGiftTaskNum(Integer giftTaskNum) {
		this.giftTaskNum = giftTaskNum;
	}

	public Integer getExchangeVoucherNum() {
		return exchangeVoucherNum;
	}

	public void setExchangeVoucherNum(Integer exchangeVoucherNum) {
		this.exchangeVoucherNum = exchangeVoucherNum;
	}

	public Integer getFollowNumber() {
		return followNumber;
	}

	public void setFollowNumber(Integer followNumber) {
		this.followNumber = followNumber;
	}

	public Integer getNewArticleNumber() {
		return newArticleNumber;
	}

	public void setNewArticleNumber(Integer newArticleNumber) {
		this.newArticleNumber = newArticleNumber;
	}

	public Integer getReservationNumber() {
		return reservationNumber;
	}

	public void setReservationNumber(Integer reservationNumber) {
		this.reservationNumber = reservationNumber;
	}

	public Integer getEmpowerNumber() {
		return empowerNumber;
	}

	public void setEmpowerNumber(Integer empowerNumber) {
		this.empowerNumber = empowerNumber;
	}

	public Integer getCredit() {
		return credit;
	}

	public void setCredit(Integer credit) {
		this.credit = credit;
	}

	public Integer getWaitPaymentNumber() {
		return waitPaymentNumber;
	}

	public void setWaitPaymentNumber(Integer waitPaymentNumber) {
		this.waitPaymentNumber = waitPaymentNumber;
	}

	public Integer getWaitUseNumber() {
		return waitUseNumber;
	}

	public void setWaitUseNumber(Integer waitUseNumber) {
		this.waitUseNumber = waitUseNumber;
	}

	public Integer getWaitCommentNumber() {
		return waitCommentNumber;
	}

	public void setWaitCommentNumber(Integer waitCommentNumber) {
		this.waitCommentNumber = waitCommentNumber;
	}

	public Integer getRefundNumber() {
		return refundNumber;
	}

	public void setRefundNumber(Integer refundNumber) {
		this.refundNumber = refundNumber;
	}

	public String getHeadConsumer() {
		return headConsumer;
	}

	public void setHeadConsumer(String headConsumer) {
		this.headConsumer = headConsumer;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Long getLevel() {
		return level;
	}

	public void setLevel(Long level) {
		this.level = level;
	}

	public Long getLabel() {
		return label;
	}

	public void setLabel(Long label) {
		this.label = label;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getAttentionNumberSum() {
		return attentionNumberSum;
	}

	public void setAttentionNumberSum(Long attentionNumberSum) {
		this.attentionNumberSum = attentionNumberSum;
	}

	public Long getAttentionNumber() {
		return attentionNumber;
	}

	public void setAttentionNumber(Long attentionNumber) {
		this.attentionNumber = attentionNumber;
	}

	public Long getFansNumber() {
		return fansNumber;
	}

	public void setFansNumber(Long fansNumber) {
		this.fansNumber = fansNumber;
	}

	public Long getArticleNumber() {
		return articleNumber;
	}

	public void setArticleNumber(Long articleNumber) {
		this.articleNumber = articleNumber;
	}

	public Long getRewardNumber() {
		return rewardNumber;
	}

	public void setRewardNumber(Long rewardNumber) {
		this.rewardNumber = rewardNumber;
	}
}
