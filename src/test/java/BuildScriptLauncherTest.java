/*
 * Runs the launcher against a fresh temporary folder and checks the returned root project: the
 * repository URLs and dependency coordinates on each project, what clean removes from disk, and
 * that an unknown task name fails before any task runs.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.UnknownTaskException;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BuildScriptLauncherTest {

    /**
     * JUnit gives each test its own empty folder, so files made by one test never reach another,
     * and the root project takes that folder's name.
     */
    @TempDir
    Path projectDir;

    @Test
    void everyProjectGetsGoogleAndJCenter() {
        // With ":app" the loop covers both the root and app, and the URLs must match in order.
        for (Project project : BuildScriptLauncher.launch(new String[] { projectDir.toString(), ":app" }).getAllprojects()) {
            List<String> urls = new ArrayList<>();
            for (ArtifactRepository repository : project.getRepositories()) {
                urls.add(((MavenArtifactRepository) repository).getUrl().toString());
            }
            // Passing the project path as the message names the project that failed.
            assertEquals(List.of("https://dl.google.com/dl/android/maven2/", "https://jcenter.bintray.com/"), urls, project.getPath());
        }
    }

    @Test
    void everyProjectGetsGlideOnApiAndItsCompilerOnAnnotationProcessor() {
        Project root = BuildScriptLauncher.launch(new String[] { projectDir.toString(), ":app" });
        // Guards the loop below: root plus the single included app, so both projects are checked.
        assertEquals(2, root.getAllprojects().size());
        for (Project project : root.getAllprojects()) {
            assertEquals(List.of("com.github.bumptech.glide:glide:4.11.0"), coordinates(project, "api"), project.getPath());
            assertEquals(List.of("com.github.bumptech.glide:compiler:4.11.0"), coordinates(project, "annotationProcessor"), project.getPath());
        }
    }

    @Test
    void cleanDeletesTheRootBuildFolderOnly() throws Exception {
        File rootBuild = new File(projectDir.toFile(), "build/intermediates");
        File appBuild = new File(projectDir.toFile(), "app/build");
        // The && chain stops at the first false, and mkdirs returns false for a folder that
        // already exists, so this relies on the folder being fresh.
        assertTrue(rootBuild.mkdirs() && new File(rootBuild, "classes.jar").createNewFile() && appBuild.mkdirs());
        BuildScriptLauncher.launch(new String[] { projectDir.toString(), ":app", "clean" });
        // The whole root build folder must be gone, not just the nested intermediates folder
        // holding the file.
        assertFalse(new File(projectDir.toFile(), "build").exists());
        // app/build survives because "clean" is looked up on the root project only.
        assertTrue(appBuild.isDirectory());
    }

    @Test
    void anUnknownTaskIsRefusedBeforeAnyTaskRuns() {
        File rootBuild = new File(projectDir.toFile(), "build");
        assertTrue(rootBuild.mkdirs());
        UnknownTaskException e = assertThrows(UnknownTaskException.class,
                () -> BuildScriptLauncher.launch(new String[] { projectDir.toString(), "clean", "clen" }));
        assertTrue(e.getMessage().startsWith("Task with name 'clen' not found in root project"), e.getMessage());
        // The untouched build folder proves that no task action ran before the failure.
        assertTrue(rootBuild.isDirectory());
    }

    /**
     * Formats coordinates as group:name:version, the same way the launcher prints them.
     */
    private static List<String> coordinates(Project project, String configuration) {
        List<String> coordinates = new ArrayList<>();
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            coordinates.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
        return coordinates;
    }
}
