import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_b3ssqfagxzu5mjletd4t824f5$_run_closure2 extends Closure <Object> implements GeneratedClosure, ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_$_run_closure2";

    private static final String __signature = "eb5005561d7433c16555dc03ba083981";

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public build_b3ssqfagxzu5mjletd4t824f5$_run_closure2(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
    }

    public Object doCall(final Object it) throws Throwable {
            CallSite[] sites = $getCallSiteArray();
            return sites[0].callCurrent(this, sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this)));
    }

    /**
     * This method has been generated to represent calls with less arguments to the
     * <code>doCall(Object it)</code> method.
     */
    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return doCall(null);
    }

    /**
     * (Internal use only)
     */
    protected MetaClass $getStaticMetaClass() {
            if (this.getClass() != build_b3ssqfagxzu5mjletd4t824f5$_run_closure2.class) {
                return ScriptBytecodeAdapter.initMetaClass(this);
            }
            ClassInfo localClassInfo = $staticClassInfo;
            if (localClassInfo == null) {
                localClassInfo = ClassInfo.getClassInfo(this.getClass());
                $staticClassInfo = localClassInfo;
            }
            
            return localClassInfo.getMetaClass();
    }
    private static void $createCallSiteArray_1(final String[] names) {
    	names[0] = "delete";
    	names[1] = "buildDir";
    	names[2] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
    	String[] names = new String[3];
    	build_b3ssqfagxzu5mjletd4t824f5$_run_closure2.$createCallSiteArray_1(names);
    	return new CallSiteArray(build_b3ssqfagxzu5mjletd4t824f5$_run_closure2.class, names);
    }

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray != null && (array = (CallSiteArray) $callSiteArray.get()) != null) return array.array;
        array = $instrumentedCallSiteArray();
        $callSiteArray = new SoftReference(array);
        return array.array;
    }
    
    private static CallSiteArray $instrumentedCallSiteArray() {
        final CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    private static ClassInfo $staticClassInfo;

}
