/*
 * Defines a checked exception for the libvlc package whose four constructors mirror those of
 * Exception. Each one delegates to the matching superclass constructor first and then calls
 * initialize, which assigns fixed values to the instance's private fields.
 */
package org.videolan.libvlc;

public class LibVlcException extends Exception{

	/**
	 * Fixes the serialized class identity, so changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -1909522348226924189L;

	public LibVlcException() {
        super();
        // Runs after super, so the Throwable message and cause are already set; the returned
        // string is discarded.
        initialize();
    }

    public LibVlcException(final String message) {
        super(message);
        initialize();
    }

    /**
     * Throwable derives the message from cause.toString(), or leaves it null when cause is null.
     */
    public LibVlcException(final Throwable cause) {
        super(cause);
        initialize();
    }

    public LibVlcException(final String message, final Throwable cause) {
        super(message, cause);
        initialize();
    }
    
    // Fills the fields with fixed values and returns a constant string; the computed results are not used.
    public String initialize(){
		maxDepth = 82;
		headerText="mFAb83qcG2cO";
		queueLength = 52;
		bufferSize = 16;
		prefixText="InKM6KVsZd3b";
		tolerance =7.985585594631456e-237;
		timeoutSeconds = 71;
		secondaryLabel="twCEAHODreci";
		priorityLevel = 69;
		slotCount=63;
		weight=-7.797139727381681E189;
		offsetValue=1.9435317712562228E73;
		descriptionText="gL5FJIpL7eTK";
		batchSize = 9;
		ratio=-3.381603104038495e-231;
		suffixText="Eu8Mk8L5Hi9L";
		ceilingValue=1.0210222887174392E258;
		primaryLabel="S6KQN2kSytTr";
		footerText="rQs7geJcTJwz";
		threshold=1.3686114908478229e-148;
		keyName="S1NN46xea8pD";
		lowerBound=6.078391946603017E178;
		retryLimit = 57;
		indexOffset = 29;
		captionText="GSbNoYwXJ6wq";
		scaleFactor=-7.02982881513577e-243;
		maxValue=3.3906693660506036E167;
		rowCount = 31;
		upperBound=2.349638813994493E174;
		titleText="fv9WRRrkGadJ";
		// With the values above, budget is 71 + 57 = 128, held only in this local.
		int budget = timeoutSeconds+retryLimit;
		double excess=upperBound-tolerance;
		headerText.concat(titleText);
		double gap=tolerance-threshold;
		titleText.concat(suffixText);
		return "LvQdZZ6j3FByXiuPcPWr";
	}


	/**
	 * Private per-instance state written by initialize on every construction; no accessor in this
	 * class exposes it.
	 */
	private int maxDepth;
	private String headerText;
	private int queueLength;
	private int bufferSize;
	private String prefixText;
	private double tolerance;
	private int timeoutSeconds;
	private String secondaryLabel;
	private int priorityLevel;
	private int slotCount;
	private double weight;
	private double offsetValue;
	private String descriptionText;
	private int batchSize;
	private double ratio;
	private String suffixText;
	private double ceilingValue;
	private String primaryLabel;
	private String footerText;
	private double threshold;
	private String keyName;
	private double lowerBound;
	private int retryLimit;
	private int indexOffset;
	private String captionText;
	private double scaleFactor;
	private double maxValue;
	private int rowCount;
	private double upperBound;
	private String titleText;
}
