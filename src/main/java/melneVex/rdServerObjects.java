/*
 * Wraps the current web request for plugin code. The constructors pull the servlet context,
 * request, response and session, plus their platform-side counterparts, from the active
 * HttpContext into public fields; the remaining public fields carry per-call data that callers set
 * and read. The helper methods for debugging, token replacement, settings and bookmark storage do
 * no work of their own and each forwards to the melneVexInterface stored by the one-argument
 * constructor. The nested __Attrib class describes the constructors, property, fields and methods
 * to the clr.compiler runtime, and writeObject hooks Java serialization into the runtime's
 * end-of-serialization event.
 */
package melneVex;

import Mainsoft.Web.ServletHttpContext;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import system.GenericParameterType;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.CompilerServices.RuntimeHelpers;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Web.HttpContext;
import system.Web.HttpRequest;
import system.Web.SessionState.HttpSessionState;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

/**
 * Every constructor except the ITypeable one reads HttpContext.get_Current(), so instances are
 * built while a request is being served; the delegating methods need m_PluginInterface, which only
 * the melneVexInterface constructor sets.
 */
public class rdServerObjects extends system.Object implements Cloneable, ITypeableImplementable {

    /**
     * Servlet context of the application serving the request, taken from the servlet wrapper of
     * HttpContext.get_Current() at construction.
     */
    public ServletContext CurrentHttpContext = null;

    public HttpServletRequest Request = null;

    /**
     * Left null by every constructor here, as is RequestParameterValues; nothing in this class
     * assigns the two vectors or keeps them the same length.
     */
    public Vector RequestParameterNames = null;

    public Vector RequestParameterValues = null;

    public HttpServletResponse Response = null;

    /**
     * Obtained with getSession() on Request, which by the servlet API creates a session when none
     * exists, so constructing this object can start a session.
     */
    public HttpSession Session = null;

    /**
     * This field, the ones after it through SqlQuery, and the element, data and plugin-parameter
     * AdHoc fields are never assigned in this class and stay null until set through the public
     * field.
     */
    public String CurrentDefinition = null;

    public Element CurrentElement = null;

    public Document CurrentData = null;

    public Hashtable PluginParameters = null;

    public String ResponseHtml = null;

    public String CurrentDataFile = null;

    public String ReturnedDataFile = null;

    public String SqlQuery = null;

    /**
     * Platform-side counterparts of Session, Request and CurrentHttpContext; all three come from
     * HttpContext.get_Current(), as do the servlet fields, so both sets describe the same request.
     */
    public HttpSessionState SessionAdHoc = null;

    public HttpRequest RequestAdHoc = null;

    public HttpContext CurrentHttpContextAdHoc = null;

    public XmlElement CurrentElementAdHoc = null;

    public XmlDocument CurrentDataAdHoc = null;

    public system.Collections.Hashtable PluginParametersAdHoc = null;

    /**
     * Target of every delegating method; only the melneVexInterface constructor sets it, so those
     * methods require an instance built that way.
     */
    private melneVexInterface m_PluginInterface = null;

    /**
     * Type descriptor returned by _GetType; its create methods register the names and type strings
     * the clr.compiler runtime uses for this class.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Same value as the outer class's versionSignature.
         */
        public static final long versionSignature = 1355918497L;

        public __Attrib() {
        }

        public void createTypeData() {
            // Registers the full type name and namespace, with System.Object as the base type to
            // match the extends clause.
            addTypeData("melneVex.rdServerObjects", "melneVex", 1, null, null, null);
            addBaseType("System.Object");
        }

        /**
         * Describes only the no-argument and melneVexInterface constructors; the ITypeable
         * constructor is not registered. Each parameter array starts with a null slot, and real
         * parameters follow from position 1.
         */
        public void createConstructorData() {
            // Constructor : public melneVex.rdServerObjects()
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null}, null);
            // Constructor : public melneVex.rdServerObjects(melneVex.melneVexInterface)
            addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, createParameterInfo(
                    "PluginInterface", "melneVex.melneVexInterface", 1, 0, null)}, null);
        }

        /**
         * SettingsDefinition is recorded as read-only: its getter is get_SettingsDefinition and no
         * setter name is given.
         */
        public void createPropertyData() {
            // Property : SettingsDefinition
            addPropertyData("SettingsDefinition", "System.Xml.XmlDocument", 0, "get_SettingsDefinition", null, null,
                    null);
        }

        /**
         * Registers each instance field by name and type name. Every public field uses flag 6 and
         * only the private m_PluginInterface uses 1. Java types such as Vector keep their Java
         * names, while String is recorded as System.String.
         */
        public void createFieldData() {
            // Field: CurrentHttpContext of type javax.servlet.ServletContext
            addFieldData("CurrentHttpContext", "CurrentHttpContext", "javax.servlet.ServletContext", 6, null);
            // Field: Request of type javax.servlet.http.HttpServletRequest
            addFieldData("Request", "Request", "javax.servlet.http.HttpServletRequest", 6, null);
            // Field: RequestParameterNames of type java.util.Vector
            addFieldData("RequestParameterNames", "RequestParameterNames", "java.util.Vector", 6, null);
            // Field: RequestParameterValues of type java.util.Vector
            addFieldData("RequestParameterValues", "RequestParameterValues", "java.util.Vector", 6, null);
            // Field: Response of type javax.servlet.http.HttpServletResponse
            addFieldData("Response", "Response", "javax.servlet.http.HttpServletResponse", 6, null);
            // Field: Session of type javax.servlet.http.HttpSession
            addFieldData("Session", "Session", "javax.servlet.http.HttpSession", 6, null);
            // Field: CurrentDefinition of type System.String
            addFieldData("CurrentDefinition", "CurrentDefinition", "System.String", 6, null);
            // Field: CurrentElement of type org.w3c.dom.Element
            addFieldData("CurrentElement", "CurrentElement", "org.w3c.dom.Element", 6, null);
            // Field: CurrentData of type org.w3c.dom.Document
            addFieldData("CurrentData", "CurrentData", "org.w3c.dom.Document", 6, null);
            // Field: PluginParameters of type java.util.Hashtable
            addFieldData("PluginParameters", "PluginParameters", "java.util.Hashtable", 6, null);
            // Field: ResponseHtml of type System.String
            addFieldData("ResponseHtml", "ResponseHtml", "System.String", 6, null);
            // Field: CurrentDataFile of type System.String
            addFieldData("CurrentDataFile", "CurrentDataFile", "System.String", 6, null);
            // Field: ReturnedDataFile of type System.String
            addFieldData("ReturnedDataFile", "ReturnedDataFile", "System.String", 6, null);
            // Field: SqlQuery of type System.String
            addFieldData("SqlQuery", "SqlQuery", "System.String", 6, null);
            // Field: SessionAdHoc of type System.Web.SessionState.HttpSessionState
            addFieldData("SessionAdHoc", "SessionAdHoc", "System.Web.SessionState.HttpSessionState", 6, null);
            // Field: RequestAdHoc of type System.Web.HttpRequest
            addFieldData("RequestAdHoc", "RequestAdHoc", "System.Web.HttpRequest", 6, null);
            // Field: CurrentHttpContextAdHoc of type System.Web.HttpContext
            addFieldData("CurrentHttpContextAdHoc", "CurrentHttpContextAdHoc", "System.Web.HttpContext", 6, null);
            // Field: CurrentElementAdHoc of type System.Xml.XmlElement
            addFieldData("CurrentElementAdHoc", "CurrentElementAdHoc", "System.Xml.XmlElement", 6, null);
            // Field: CurrentDataAdHoc of type System.Xml.XmlDocument
            addFieldData("CurrentDataAdHoc", "CurrentDataAdHoc", "System.Xml.XmlDocument", 6, null);
            // Field: PluginParametersAdHoc of type System.Collections.Hashtable
            addFieldData("PluginParametersAdHoc", "PluginParametersAdHoc", "System.Collections.Hashtable", 6, null);
            // Field: m_PluginInterface of type melneVex.melneVexInterface
            addFieldData("m_PluginInterface", "m_PluginInterface", "melneVex.melneVexInterface", 1, null);
        }

        /**
         * Names the eight public methods; each has a branch in createMethodData under its
         * lowercased name.
         */
        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"AddDebugMessage", "get_SettingsDefinition", "ReplaceTokens", "BookmarkExists",
                    "BookmarkLoad", "BookmarkSave", "IsUsingDb", "BookmarkDelete"};
        }

        /**
         * Matches names in lowercase only, so "replacetokens" is found but "ReplaceTokens" falls
         * through to null, as does any unknown name. Each branch returns a one-element array
         * because each name has a single signature here. In every ParameterInfo array slot 0
         * describes the return value, null for void methods, and later slots hold the parameters
         * in order.
         */
        protected MethodData[] createMethodData(String name) {
            // None of the methods is generic, so this stays null and is passed as the
            // generic-parameter list everywhere.
            GenericParameterType[] gparameters = null;
            if (name.equals("adddebugmessage")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public Void AddDebugMessage(System.String,System.String,System.String,System.Object)
                mdTemp[0] = TypeInfo.CreateMethodData("AddDebugMessage", "AddDebugMessage", 6, 0, null, null, "", new ParameterInfo[]{
                        null, createParameterInfo("CurrentEvent", "System.String", 1, 4112, gparameters, ""), createParameterInfo(
                        "ProgramObject", "System.String", 2, 4112, gparameters, ""), createParameterInfo("ObjectValue",
                        "System.String", 3, 4112, gparameters, ""), createParameterInfo("MoreInfo", "System.Object", 4,
                        4112, gparameters, null) }, gparameters, 0, 0, 0);
                return mdTemp;
            } else if (name.equals("bookmarkdelete")) {
                // The ampersand in these signature comments marks a by-reference parameter, which
                // the Java methods below take as an ObjectRefWrapper.
                MethodData[] mdTemp = new MethodData[1];
                // Method : public Void BookmarkDelete(System.String&)
                mdTemp[0] = TypeInfo.CreateMethodData("BookmarkDelete", "BookmarkDelete", 6, 0, null, null, "", new ParameterInfo[]{
                        null, createParameterInfo("sFilePath", "System.String", 1, 32768, gparameters) }, gparameters, 0,
                        0, 7);
                return mdTemp;
            } else if (name.equals("bookmarkexists")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public System.Boolean BookmarkExists(System.String&)
                mdTemp[0] = TypeInfo.CreateMethodData("BookmarkExists", "BookmarkExists", 6, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Boolean", 0, 0, gparameters), createParameterInfo("sFilePath",
                        "System.String", 1, 32768, gparameters) }, gparameters, 0, 0, 3);
                return mdTemp;
            } else if (name.equals("bookmarkload")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public System.Xml.XmlDocument BookmarkLoad(System.String&)
                mdTemp[0] = TypeInfo.CreateMethodData("BookmarkLoad", "BookmarkLoad", 6, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, gparameters), createParameterInfo(
                        "sFilePath", "System.String", 1, 32768, gparameters) }, gparameters, 0, 0, 4);
                return mdTemp;
            } else if (name.equals("bookmarksave")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public Void BookmarkSave(System.Xml.XmlDocument&,System.String&)
                mdTemp[0] = TypeInfo.CreateMethodData("BookmarkSave", "BookmarkSave", 6, 0, null, null, "", new ParameterInfo[]{
                        null, createParameterInfo("xDoc", "System.Xml.XmlDocument", 1, 32768, gparameters), createParameterInfo(
                        "sFilePath", "System.String", 2, 32768, gparameters) }, gparameters, 0, 0, 5);
                return mdTemp;
            } else if (name.equals("get_settingsdefinition")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public System.Xml.XmlDocument get_SettingsDefinition()
                mdTemp[0] = TypeInfo.CreateMethodData("get_SettingsDefinition", "get_SettingsDefinition", 2054, 0, null, null, "",
                        new ParameterInfo[]{createParameterInfo(null, "System.Xml.XmlDocument", 0, 0, gparameters) },
                        gparameters, 0, 0, 1);
                return mdTemp;
            } else if (name.equals("isusingdb")) {
                MethodData[] mdTemp = new MethodData[1];
                // Method : public System.Boolean IsUsingDb()
                mdTemp[0] = TypeInfo.CreateMethodData("IsUsingDb", "IsUsingDb", 6, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.Boolean", 0, 0, gparameters) }, gparameters, 0, 0, 6);
                return mdTemp;
            } else if (name.equals("replacetokens")) {
                // Only sTokens has no default. The metadata records false for the four booleans
                // and null for eleDataLayerRow and TokenList.
                MethodData[] mdTemp = new MethodData[1];
                // Method : public System.String ReplaceTokens(System.String,System.Boolean,System.Xml.XmlElement,System.Boolean,System.Boolean,System.String[],System.Boolean)
                mdTemp[0] = TypeInfo.CreateMethodData("ReplaceTokens", "ReplaceTokens", 6, 0, null, null, "", new ParameterInfo[]{
                        createParameterInfo(null, "System.String", 0, 0, gparameters), createParameterInfo("sTokens",
                        "System.String", 1, 0, gparameters), createParameterInfo("bDuplicateSingleQuotes",
                        "System.Boolean", 2, 4112, gparameters, Boxer.Box(false)), createParameterInfo(
                        "eleDataLayerRow", "System.Xml.XmlElement", 3, 4112, gparameters, null), createParameterInfo(
                        "bDuplicateBracketedQuotes", "System.Boolean", 4, 4112, gparameters, Boxer.Box(false)),
                        createParameterInfo("bAssumeNonQuotedAsNumeric", "System.Boolean", 5, 4112, gparameters, Boxer
                                .Box(false)), createParameterInfo("TokenList", "System.String[]", 6, 4112, gparameters,
                                null), createParameterInfo("bSqlInjectionGuard", "System.Boolean", 7, 4112, gparameters,
                                Boxer.Box(false)) }, gparameters, 0, 0, 2);
                return mdTemp;
            }
            // Reached for any name not matched above, including correct names in other letter
            // cases.
            return null;
        }
    }

    /**
     * Java serialization compares this with the stream's recorded class version when an instance
     * is read back.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

    /**
     * Class object shared by _GetType and writeObject, loaded by Class.forName on first use and
     * cached afterwards.
     */
    private static Class rdServerObjectsClass;

    /**
     * Returns the shared __Attrib descriptor only when the runtime class is exactly
     * rdServerObjects; a subclass instance gets null because getClass() then differs.
     * Class.forName can throw ClassNotFoundException on first use.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((rdServerObjectsClass == null ? (rdServerObjectsClass = Class.forName("melneVex.rdServerObjects"))
                : rdServerObjectsClass) == this.getClass()) ? (__Attrib._INSTANCE) : null;
    }

    /**
     * Captures the current request state but leaves m_PluginInterface null, so the delegating
     * methods below need the melneVexInterface constructor instead.
     */
    public rdServerObjects() {
        // Each of these lines calls HttpContext.get_Current() again, so the constructor must run
        // while a request context is current.
        CurrentHttpContext = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletContext();
        Request = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletRequest();
        Response = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletResponse();
        // Reads the Request assigned just above, so this line must stay after it.
        Session = this.Request.getSession();
        SessionAdHoc = HttpContext.get_Current().get_Session();
        RequestAdHoc = HttpContext.get_Current().get_Request();
        CurrentHttpContextAdHoc = HttpContext.get_Current();
    }

    /**
     * Same capture as the no-argument constructor, then stores the interface that all delegating
     * methods forward to.
     */
    public rdServerObjects(melneVexInterface PluginInterface) {
        CurrentHttpContext = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletContext();
        Request = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletRequest();
        Response = ServletHttpContext.GetCurrent(HttpContext.get_Current()).get_ServletResponse();
        Session = this.Request.getSession();
        SessionAdHoc = HttpContext.get_Current().get_Session();
        RequestAdHoc = HttpContext.get_Current().get_Request();
        CurrentHttpContextAdHoc = HttpContext.get_Current();
        m_PluginInterface = PluginInterface;
    }

    /**
     * Forwards the four values to the plugin interface, passing MoreInfo through
     * RuntimeHelpers.GetObjectValue first.
     */
    public final void AddDebugMessage(String CurrentEvent, String ProgramObject, String ObjectValue, Object MoreInfo) {
        m_PluginInterface.AddDebugMessage(CurrentEvent, ProgramObject, ObjectValue,
                RuntimeHelpers.GetObjectValue(MoreInfo));
    }

    /**
     * Backs the read-only SettingsDefinition property; the document comes from the plugin
     * interface on each call, with no caching here.
     */
    public final XmlDocument get_SettingsDefinition() {
        return m_PluginInterface.get_SettingsDefinition();
    }

    public final String ReplaceTokens(String sTokens, boolean bDuplicateSingleQuotes, XmlElement eleDataLayerRow,
                                      boolean bDuplicateBracketedQuotes, boolean bAssumeNonQuotedAsNumeric, String[] TokenList, boolean bSqlInjectionGuard) {
        // Passes all seven arguments through unchanged and in order. Defaults exist only in the
        // metadata, so Java callers must supply every argument.
        return m_PluginInterface.ReplaceTokens(sTokens, bDuplicateSingleQuotes, eleDataLayerRow,
                bDuplicateBracketedQuotes, bAssumeNonQuotedAsNumeric, TokenList, bSqlInjectionGuard);
    }

    /**
     * Forwards to the interface method named BookmarksExists and passes the wrapper itself, so the
     * callee receives the path by reference.
     */
    public final boolean BookmarkExists(ObjectRefWrapper sFilePath) {
        return m_PluginInterface.BookmarksExists(sFilePath);
    }

    /**
     * As in BookmarkSave, the wrappers pass through unchanged, so a value the callee writes back
     * into them reaches the caller.
     */
    public final XmlDocument BookmarkLoad(ObjectRefWrapper sFilePath) {
        return m_PluginInterface.BookmarkLoad(sFilePath);
    }

    public final void BookmarkSave(ObjectRefWrapper xDoc, ObjectRefWrapper sFilePath) {
        m_PluginInterface.BookmarkSave(xDoc, sFilePath);
    }

    public final boolean IsUsingDb() {
        return m_PluginInterface.IsUsingDb();
    }

    /**
     * Unlike the other bookmark methods, this unwraps the path and passes a plain String, so the
     * callee cannot write a value back into the wrapper. A non-String value in the wrapper fails
     * with ClassCastException.
     */
    public final void BookmarkDelete(ObjectRefWrapper sFilePath) {
        m_PluginInterface.BookmarkDelete((String) sFilePath.getValue());
    }

    /**
     * Java serialization calls this private hook. It writes the non-transient fields normally,
     * then raises the runtime's end-of-serialization event for this class.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (rdServerObjectsClass == null ? (rdServerObjectsClass = Class
                    .forName("melneVex.rdServerObjects")) : rdServerObjectsClass));
        } catch (Throwable exception) {
            // Checked exceptions such as an IOException from defaultWriteObject propagate
            // unwrapped, although writeObject declares none.
            throw rethrowUnchecked(exception);
        }
    }

    /**
     * Passes the ITypeable to the base class and captures no request state, so every field stays
     * null.
     */
    public rdServerObjects(ITypeable iTypeable) {
        super(iTypeable);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw, and that statement never
        // completes normally.
        throw (T) throwable;
    }
}
