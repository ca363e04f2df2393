/*
 * Supplies the melneVex assembly's metadata to a reflection layer by extending ConvertedAssembly
 * and answering queries for custom attributes, simple name, referenced assemblies, version,
 * culture, hash algorithm and public key. GetCustomAttribs is the only method with logic: it
 * checks the requested type against each of ten attribute kinds and places any matching attribute
 * in a fixed slot of its result. The attribute Type objects are looked up by name on first use and
 * kept in static fields shared by all instances. One Assembly wrapper around an instance is built
 * when the class is initialized and exposed through _INSTANCE.
 */
import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.CLSCompliantAttribute;
import system.ClrUInt8Array;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public class melneVexAttrib extends ConvertedAssembly implements Cloneable {

	/**
	 * These static fields start null and are set by GetCustomAttribs on first use, so each name is
	 * resolved through Type.GetType once per class load; the check-then-assign has no
	 * synchronization.
	 */
	private static Type productAttributeType;
	private static Type descriptionAttributeType;
	private static Type titleAttributeType;
	private static Type trademarkAttributeType;
	private static Type companyAttributeType;
	private static Type copyrightAttributeType;
	private static Type compilationRelaxationsAttributeType;
	private static Type runtimeCompatibilityAttributeType;
	private static Type guidAttributeType;
	private static Type clsCompliantAttributeType;
	
	public melneVexAttrib() {
	}

	/**
	 * Always returns a new array of length 10, one slot per attribute kind in declaration order,
	 * with non-matching slots left null. A match means the attribute type can be assigned to
	 * attribType. Asking for AssemblyTitleAttribute with inherit false fills only slot 2, while
	 * asking for a common base such as System.Attribute fills all ten slots.
	 */
	public Object[] GetCustomAttribs(Type attribType, boolean inherit) {
		Object[] attribsObj = new Object [10];
				
		// The conditional resolves and caches the Type in one expression. Passing true to
		// Type.GetType makes a name that cannot be resolved throw instead of returning null.
		if (attribType.IsAssignableFrom (productAttributeType == null ? productAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true) : productAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[0] = new AssemblyProductAttribute ( "ExampleReportDev"  );
			} else {
				if (attribType != null)
					{
					attribsObj[0] = Boxer.Box(true);
					}
			}
		}
			
		if (attribType.IsAssignableFrom (descriptionAttributeType == null ? descriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true) : descriptionAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[1] = new AssemblyDescriptionAttribute ( "12.8.858-SP3"  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (titleAttributeType == null ? titleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true) : titleAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[2] = new AssemblyTitleAttribute ( "ReportDevServerPlugin"  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (trademarkAttributeType == null ? trademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true) : trademarkAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[3] = new AssemblyTrademarkAttribute ( ""  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (companyAttributeType == null ? companyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true) : companyAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[4] = new AssemblyCompanyAttribute ( "Example Vendor, Inc."  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (copyrightAttributeType == null ? copyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true) : copyrightAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[5] = new AssemblyCopyrightAttribute ( "Copyright 2000-2021, Example Vendor, Inc."  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (compilationRelaxationsAttributeType == null ? compilationRelaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true) : compilationRelaxationsAttributeType)) 
		{
			if (inherit == false) {
				// Passes the relaxation flags value and a null second argument unchanged to the
				// attribute constructor.
				attribsObj[6] = new CompilationRelaxationsAttribute (  8, null );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (runtimeCompatibilityAttributeType == null ? runtimeCompatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true) : runtimeCompatibilityAttributeType)) 
		{
			if (inherit == false) {
				// The constructor takes no arguments, so WrapNonExceptionThrows is set through its
				// setter before the attribute is stored in slot 7.
				RuntimeCompatibilityAttribute attr = new RuntimeCompatibilityAttribute ();
				attr.set_WrapNonExceptionThrows ( true);
				attribsObj[7] = attr;
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (guidAttributeType == null ? guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true) : guidAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[8] = new GuidAttribute ( "EF37AA01-C859-4DAF-A8AF-6B317122E6D9"  );
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		if (attribType.IsAssignableFrom (clsCompliantAttributeType == null ? clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true) : clsCompliantAttributeType)) 
		{
			if (inherit == false) {
				attribsObj[9] = new CLSCompliantAttribute ( true);
			} else {
						if (attribType != null)
							{

							attribsObj[0] = Boxer.Box(true);
							}
			}
		}
			
		
		return  attribsObj ;
	}

	public String GetSimpleName() {
		return "melneVex";
	}

	/**
	 * Returns the simple names of the assemblies this one references, as a new array on each call.
	 */
	public String[] GetRefAsmStr() {		
		return new String[]{"mscorlib", "Microsoft.VisualBasic", "System.Xml", "JavaEE", "rt", "System.Web", "System", "Mainsoft.Web"};
	}

	public String GetVersionStr() {
		return "12.8.858.275";
	}

	public String GetCultureStr() {
		return "";
	}

	public int GetHashAlgorithm() {
		return 32772;
	}

	public ClrUInt8Array GetPublicKey() {
		// Creates a zero-length byte array, so callers receive an empty key rather than null.
		return  ArraysOps.CreateUInt8Array ( 0);
	}


	/**
	 * Built during class initialization, so every caller shares one Assembly backed by one
	 * melneVexAttrib.
	 */
	public static final Assembly _INSTANCE = new Assembly(new melneVexAttrib());
}
