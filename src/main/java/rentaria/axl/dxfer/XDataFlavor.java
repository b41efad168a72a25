package rentaria.axl.dxfer;

/**
  *
  * Implements the DataFlavor metaobject model (MOP) for Java.
  *
  */

public final class XDataFlavor
{
	//    attributes  = *[";" parameter]

	//    parameter   = primary "=" sub

	//    primary     = type | classname

	//    sub         = subtype | representationclass

	//    subtype     = legalmimeconstant

	//    representationclass = classname

	/**
	 *  Plain text Data Flavor.
	 */
	public static final XDataFlavor plainTextFlavor = new XDataFlavor("text", "plain", "unicode", "Plain Text", java.io.InputStream.class);
	/**
	 *  String Data Flavor.
	 */
	public static final XDataFlavor stringFlavor = new XDataFlavor("application", "x-java-serialized-object", null, "Unicode String", String.class);

	private String m_primaryType;

	private String m_subType;

	private String m_p_charset;

	private String m_humanName;

	private Class m_reprClass;

	/**
	 * Charset may be null, as for stringFlavor.
	 */
	XDataFlavor(String primaryType, String subType, String p_charset, String humanName, Class reprClass) {

		m_primaryType = primaryType;
		m_subType = subType;
		m_p_charset = p_charset;
		m_humanName = humanName;
		m_reprClass = reprClass;
	}

	/**
	 * Returns the Class corresponding to this DataFlavor.
	 */
	public Class getRepresentationClass() {

		return m_reprClass;
	}

	/**
	 * Returns a human-presentable name.
	 */
	public String getHumanPresentableName() {

		return m_humanName;
	}

	/**
	 * Returns the primary IMT type.
	 */
	public String getPrimaryType() {

		return m_primaryType;
	}

	/**
	 * Returns the IMT subtype.
	 */
	public String getSubType() {

		return m_subType;
	}

	/**
	 *  Compares only the primary and subtypes.
	 */
	public final boolean isMimeTypeEqual(XDataFlavor that) {

		// A null type matches only null; that must not be null.
		if (m_primaryType == null) {
			if (that.m_primaryType != null)
				return false;
		}
		else if (!m_primaryType.equals(that.m_primaryType))
			return false;

		if (m_subType == null) {
			if (that.m_subType != null)
				return false;
			}
		else if (!m_subType.equals(that.m_subType))
			return false;

		return true;
	}

	/**
	 *  Tests object equality.
	 */
	public boolean equals(Object o) {

		return o instanceof XDataFlavor && equals((XDataFlavor)o);
	}

	/**
	 *  Tests flavor equality.
	 */
	public boolean equals(XDataFlavor that) {

		if (that == null)
			return false;
		else if (this == that)
			return true;

		// Representation classes must match, with null matching only null.
		if (m_reprClass == null) {
			if (that.m_reprClass != null)
				return false;
			}
		else if (!m_reprClass.equals(that.m_reprClass))
			return false;

		if (!this.isMimeTypeEqual(that))
			return false;

		// Charset counts only for text types; other flavors with different charsets are still
		// equal.
		if ("text".equals(this.getPrimaryType())) {

			if (m_p_charset == null) {
				if (that.m_p_charset != null)
					return false;
				}
			else if (!m_p_charset.equals(that.m_p_charset))
				return false;
		}

		return true;
	}
}
