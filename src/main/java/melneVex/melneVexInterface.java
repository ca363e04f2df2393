package melneVex;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Interface needed for service plugin.
 */
public interface melneVexInterface extends ITypeable {
   /**
	 * Adds a debug message.
	 * 
	 * @param	CurrentEvent	The event for which this call is made.
	 * @param	ProgramObject	The object that is enabling this logging.
	 * @param	ObjectValue		The object value for which this is called.
	 * @param	MoreInfo		Any more info passed from calling program, can be null.
	 */
	void AddDebugMessage(String CurrentEvent, String ProgramObject, String ObjectValue, Object MoreInfo);

	/**
	 * Returns the settings definition for this plugin.
	 * 
	 * @return	returns the settings definition for this plugin.
	 */
	XmlDocument get_SettingsDefinition();
	//read-only
	/**
	 * Replaces any Tokens encountered in the string sTokens and returns the result.
	 * 
	 * @param	sTokens				The string with data that needs to be replaced.
	 * @param	bDuplicateSingleQuotes	true to duplicate single quotes, false to not.
	 * @param	eleDataLayerRow	The XmlElement from which data should be got.
	 * @param	bDuplicateBracketedQuotes	true to duplicate the bracketed quotes, false if not.
	 * @param	bAssumeNonQuotedAsNumeric	true to treat non-quoted values as numeric, false if not.
	 * @param	TokenList	The list of tokens.
	 * @param	bSqlInjectionGuard	true to guard the tokens against SQL injection.
	 * @return	The string with the tokens replaced.
	 */
	String ReplaceTokens(String sTokens, boolean bDuplicateSingleQuotes, XmlElement eleDataLayerRow, boolean bDuplicateBracketedQuotes, boolean bAssumeNonQuotedAsNumeric, String[] TokenList, boolean bSqlInjectionGuard);

	/**
	 * Checks if the bookmarks exist.
	 * 
	 * @param	sFilePath	The full path of the xml file.
	 * @return	true if the bookmark exists, false if not.
	 */
	boolean BookmarksExists(ObjectRefWrapper sFilePath);

	/**
	 * Loads the bookmarks from the bookmark file in to an XmlDocument and returns it.
	 * 
	 * @param	sFilePath		The full path of the xml file.
	 * @return	The XmlDocument loaded from the underlying bookmark datastore, could be a single file or a table in a database.
	 */
	XmlDocument BookmarkLoad(ObjectRefWrapper sFilePath);

	/**
	 * Saves the bookmarks to the bookmark file from the passed in XmlDocument.
	 * 
	 * @param	xDoc		The xml document that needs to be saved under the file name provided.
	 * @param	sFilePath	The full path of the xml file.
	 */
	void BookmarkSave(ObjectRefWrapper xDoc, ObjectRefWrapper sFilePath);

	/**
	 * Returns true if bookmarks are using database, false if not.
	 * 
	 * @return	true if bookmarks are using database, false if not.
	 */
	boolean IsUsingDb();

   /**
	 * Deletes the bookmark for the given report.
	 * 
	 * @param	sFilePath	The full path of the xml file.
	 */
	void BookmarkDelete(String sFilePath);

	/**
	 * Holds the runtime type description of melneVexInterface. It is built once, as the shared
	 * _INSTANCE below.
	 */
	static class __Attrib extends TypeInfo implements Cloneable {
		public static final long versionSignature = 1355918497L;

		public void createTypeData() {
			// The full name here has to be the package plus the interface name. The second
			// argument matches the simple name returned by melneVexAttrib.
			this.addTypeData("melneVex.melneVexInterface", "melneVex", 161,
				null, null, null);
		}

		public void createPropertyData() {
			// The property has no setter argument, so SettingsDefinition is read-only. The getter
			// name has to match the get_SettingsDefinition entry in createMethodData exactly.
			this.addPropertyData("SettingsDefinition",
				"System.Xml.XmlDocument", 0, "get_SettingsDefinition", null,
				null, null);
		}

		/**
		 * The names keep their declared casing. Their order matters, because the last argument of
		 * each CreateMethodData call below equals the method's index in this array, from
		 * AddDebugMessage at 0 to BookmarkDelete at 7.
		 */
		protected String[] GetNonPrivateMethodsNames() {
			return new String[] {"AddDebugMessage", "get_SettingsDefinition", "ReplaceTokens", "BookmarksExists", "BookmarkLoad", "BookmarkSave", "IsUsingDb", "BookmarkDelete"};
		}

		/**
		 * The name is compared against all-lowercase literals with equals, so a caller must pass
		 * it already lowercased. An unknown or mixed-case name falls through and returns null.
		 * Each match returns a one-element array. In the ParameterInfo array, slot 0 describes the
		 * return value and is null for void methods. Slots 1 to n follow the declared parameter
		 * order.
		 */
		protected MethodData[] createMethodData (String methodName) {
			if (methodName.equals("adddebugmessage")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("AddDebugMessage",
					"AddDebugMessage", 1862, 0, null, null, "",
					new ParameterInfo[] {null,
					this.createParameterInfo("CurrentEvent",
					"System.String", 1, 4112, genericParameters, ""),
					this.createParameterInfo("ProgramObject",
					"System.String", 2, 4112, genericParameters, ""),
					this.createParameterInfo("ObjectValue",
					"System.String", 3, 4112, genericParameters, ""),
					this.createParameterInfo("MoreInfo",
					"System.Object", 4, 4112, genericParameters, null)}, genericParameters, 0, 0, 0);
				return result;
			}
			if (methodName.equals("bookmarkdelete")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("BookmarkDelete",
					"BookmarkDelete", 1862, 0, null, null, "",
					new ParameterInfo[] {null,
					this.createParameterInfo("sFilePath",
					"System.String", 1, 0, genericParameters)}, genericParameters, 0, 0, 7);
				return result;
			}
			if (methodName.equals("bookmarkload")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("BookmarkLoad",
					"BookmarkLoad", 1862, 0, null, null, "",
					new ParameterInfo[] {this.createParameterInfo(null,
					"System.Xml.XmlDocument", 0, 0, genericParameters),
					this.createParameterInfo("sFilePath",
					"System.String", 1, 32768, genericParameters)}, genericParameters, 0, 0, 4);
				return result;
			}
			if (methodName.equals("bookmarksave")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("BookmarkSave",
					"BookmarkSave", 1862, 0, null, null, "",
					new ParameterInfo[] {null,
					this.createParameterInfo("xDoc",
					"System.Xml.XmlDocument", 1, 32768, genericParameters),
					this.createParameterInfo("sFilePath",
					"System.String", 2, 32768, genericParameters)}, genericParameters, 0, 0, 5);
				return result;
			}
			if (methodName.equals("bookmarksexists")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("BookmarksExists",
					"BookmarksExists", 1862, 0, null, null, "",
					new ParameterInfo[] {this.createParameterInfo(null,
					"System.Boolean", 0, 0, genericParameters),
					this.createParameterInfo("sFilePath",
					"System.String", 1, 32768, genericParameters)}, genericParameters, 0, 0, 3);
				return result;
			}
			if (methodName.equals("get_settingsdefinition")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				// This getter uses 3910 where the ordinary methods use 1862, which sets it apart
				// from the plain methods.
				result[0] = TypeInfo.CreateMethodData("get_SettingsDefinition",
					"get_SettingsDefinition", 3910, 0, null, null, "",
					new ParameterInfo[] {this.createParameterInfo(null,
					"System.Xml.XmlDocument", 0, 0, genericParameters)}, genericParameters, 0, 0, 1);
				return result;
			}
			if (methodName.equals("isusingdb")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("IsUsingDb",
					"IsUsingDb", 1862, 0, null, null, "",
					new ParameterInfo[] {this.createParameterInfo(null,
					"System.Boolean", 0, 0, genericParameters)}, genericParameters, 0, 0, 6);
				return result;
			}
			if (methodName.equals("replacetokens")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericParameters = null;
				result[0] = TypeInfo.CreateMethodData("ReplaceTokens",
					"ReplaceTokens", 1862, 0, null, null, "",
					new ParameterInfo[] {this.createParameterInfo(null,
					"System.String", 0, 0, genericParameters),
					this.createParameterInfo("sTokens",
					"System.String", 1, 0, genericParameters),
					this.createParameterInfo("bDuplicateSingleQuotes",
					"System.Boolean", 2, 4112, genericParameters,
					Boxer.Box(false)),
					this.createParameterInfo("eleDataLayerRow",
					"System.Xml.XmlElement", 3, 4112, genericParameters,
					null),
					this.createParameterInfo("bDuplicateBracketedQuotes",
					"System.Boolean", 4, 4112, genericParameters,
					Boxer.Box(false)),
					this.createParameterInfo("bAssumeNonQuotedAsNumeric",
					"System.Boolean", 5, 4112, genericParameters,
					Boxer.Box(false)),
					this.createParameterInfo("TokenList",
					"System.String[]", 6, 4112, genericParameters,
					null),
					this.createParameterInfo("bSqlInjectionGuard",
					"System.Boolean", 7, 4112, genericParameters,
					Boxer.Box(false))}, genericParameters, 0, 0, 2);
				return result;
			}
			return null;
		}

		/**
		* Singleton object for this class.
		*/
		public static final __Attrib _INSTANCE = new __Attrib();
	}
}
