/*
 * A JPA entity that persists one quote-and-bind submission as a row of the submission table in the
 * pam schema. Each field is a column, and @Label attaches the caption that KIE tooling shows for
 * it. The id comes from a database sequence, and all other values arrive through the full
 * constructor or the setters. There is no validation or logic: callers decide which flags and
 * texts go together.
 */
package com.evvolio.submitquotebind;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.kie.api.definition.type.Label;

/**
 * The entity name and the table name are both "submission", so queries and the table use the same
 * name.
 */
@Entity(name = "submission")
@Table(name = "submission", schema = "pam")
public class Submission implements Serializable {

    /** default value */
    static final long serialVersionUID = 1L;

    @Label("Original Insured")
    private String originalInsured;

    @Label("Sum Insured")
    private BigDecimal sumInsured;

    @Label("Premium")
    private BigDecimal premium;

    /**
     * The yes/no flags are primitive booleans, so they start as false and cannot hold an unknown
     * state.
     */
    @Label("Quote Accepted?")
    private boolean quoteAccepted;

    @Label("Quote Bound?")
    private boolean quoteBound;

    @Label("Risk Class")
    private String riskClass;

    @Label("Country of Insured")
    private String insuredCountry;

    @Label("Inception Date")
    private Date inceptionDate;

    /**
     * Period is an Integer rather than an int, so it stays null until it is set and can be stored
     * as null.
     */
    @Label("Period")
    private Integer period;

    @Label("NTU?")
    private boolean ntu;

    @Label("Reason for NTU")
    private String ntuReason;

    @Label("Additional Info Required?")
    private boolean requiresInfo;

    @Label("Additional Info")
    private String additionalInfo;

    /**
     * AUTO lets the persistence provider choose how to generate the key, and the named generator
     * links it to the SUBMISSION_ID_SEQ sequence; new instances normally leave the id null until
     * they are persisted.
     */
    @GeneratedValue(generator = "SUBMISSION_ID_GENERATOR", strategy = GenerationType.AUTO)
    @Id
    @SequenceGenerator(name = "SUBMISSION_ID_GENERATOR", sequenceName = "SUBMISSION_ID_SEQ")
    private Long id;

    @Label("Auto Rejected")
    private boolean autoRejected;

    /**
     * JPA needs this public no-argument constructor to create instances when it loads rows.
     */
    public Submission() { 
    	// noArgs Constructor
    }

    /**
     * The parameters follow the field declaration order, with id second to last; passing a
     * non-null id marks the object as an existing row rather than a new one.
     */
    public Submission(String originalInsured,
			BigDecimal sumInsured, BigDecimal premium, boolean quoteAccepted,
			boolean quoteBound, String riskClass, String insuredCountry,
			Date inceptionDate, Integer period, boolean ntu, String ntuReason,
			boolean requiresInfo, String additionalInfo, Long id,
			boolean autoRejected) {
		super();
		this.originalInsured = originalInsured;
		this.sumInsured = sumInsured;
		this.premium = premium;
		this.quoteAccepted = quoteAccepted;
		this.quoteBound = quoteBound;
		this.riskClass = riskClass;
		this.insuredCountry = insuredCountry;
		// The Date reference is stored as it is, so later changes to the caller's Date object show
		// up in this entity.
		this.inceptionDate = inceptionDate;
		this.period = period;
		this.ntu = ntu;
		this.ntuReason = ntuReason;
		this.requiresInfo = requiresInfo;
		this.additionalInfo = additionalInfo;
		this.id = id;
		this.autoRejected = autoRejected;
	}

	public String getOriginalInsured() {
        return originalInsured;
    }

    public void setOriginalInsured(String originalInsured) {
        this.originalInsured = originalInsured;
    }

    public BigDecimal getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(BigDecimal sumInsured) {
        this.sumInsured = sumInsured;
    }
    
    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public String getRiskClass() {
        return riskClass;
    }

    public void setRiskClass(String riskClass) {
        this.riskClass = riskClass;
    }

    public String getInsuredCountry() {
        return insuredCountry;
    }

    public void setInsuredCountry(String insuredCountry) {
        this.insuredCountry = insuredCountry;
    }

    /**
     * This returns the stored mutable Date itself, not a copy.
     */
    public Date getInceptionDate() {
        return inceptionDate;
    }

    public void setInceptionDate(Date inceptionDate) {
        this.inceptionDate = inceptionDate;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getNtuReason() {
        return ntuReason;
    }

    public void setNtuReason(String ntuReason) {
        this.ntuReason = ntuReason;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The boolean accessors use the "is" prefix, which bean-style property access expects for
     * primitive booleans.
     */
    public boolean isQuoteAccepted() {
        return quoteAccepted;
    }

    public void setQuoteAccepted(boolean quoteAccepted) {
        this.quoteAccepted = quoteAccepted;
    }

    public boolean isQuoteBound() {
        return quoteBound;
    }

    public void setQuoteBound(boolean quoteBound) {
        this.quoteBound = quoteBound;
    }

    public boolean isNtu() {
        return ntu;
    }

    public void setNtu(boolean ntu) {
        this.ntu = ntu;
    }

    public boolean isRequiresInfo() {
        return requiresInfo;
    }

    public void setRequiresInfo(boolean requiresInfo) {
        this.requiresInfo = requiresInfo;
    }

    public boolean isAutoRejected() {
        return autoRejected;
    }

    public void setAutoRejected(boolean autoRejected) {
        this.autoRejected = autoRejected;
    }

	
}
