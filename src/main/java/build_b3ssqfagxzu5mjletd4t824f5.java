/*
 * Runs the build script: it passes a closure to allprojects that configures the google and jcenter
 * repositories and declares the glide api and annotationProcessor dependencies, then registers a
 * Delete task named clean whose closure deletes the root project's buildDir. Each dynamic call
 * goes through a call-site array that is built lazily, cached behind a soft reference, and indexed
 * in the order set by $createCallSiteArray_1.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.Delete;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_b3ssqfagxzu5mjletd4t824f5 extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "a0d3fa788e5408f3bebf5a6923669d18";

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public build_b3ssqfagxzu5mjletd4t824f5() {
        
    }

    public Object run() {
        try {
        CallSite[] sites = $getCallSiteArray();
        // Slot 0 dispatches "allprojects" with the repositories-and-dependencies closure; the
        // closure's owner and this-object are both the script.
        sites[0].callCurrent(this, new build_b3ssqfagxzu5mjletd4t824f5$_run_closure1(this, this));
        // Slot 1 dispatches "task" with a map of type to Delete, the name "clean" and the
        // configuring closure, and its result becomes run's return value.
        return sites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "type",Delete.class }), "clean", new build_b3ssqfagxzu5mjletd4t824f5$_run_closure2(this, this));
        } catch (Throwable throwable) {
            // run declares no checked exceptions, so any Throwable is rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(throwable);
        }
    }

    /**
     * (Internal use only)
     */
    protected MetaClass $getStaticMetaClass() {
            // A subclass gets its own initialized metaclass rather than this class's cached
            // ClassInfo.
            if (this.getClass() != build_b3ssqfagxzu5mjletd4t824f5.class) {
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
    	// Each index here must match the sites[i] used in run, and the array size set in
    	// $createCallSiteArray must cover them all.
    	names[0] = "allprojects";
    	names[1] = "task";
    }

    private static CallSiteArray $createCallSiteArray() {
    	String[] names = new String[2];
    	build_b3ssqfagxzu5mjletd4t824f5.$createCallSiteArray_1(names);
    	return new CallSiteArray(build_b3ssqfagxzu5mjletd4t824f5.class, names);
    }

    public static transient boolean __$stMC;

    private static SoftReference $callSiteArray;

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The soft reference may be cleared under memory pressure, and the array is then rebuilt
        // and passed through Instrumented again.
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
