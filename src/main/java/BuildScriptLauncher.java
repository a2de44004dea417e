/*
 * Builds a root Gradle project in memory for a folder, runs the root build script class on it and
 * then executes the requested tasks. Arguments starting with a colon become subprojects via
 * include, which mirrors a settings file; the rest are task names. Every project gets the two
 * configurations the script adds to before the script runs. Each project's repositories and
 * dependencies are printed, then all task names are resolved before any task runs.
 */
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.UnknownTaskException;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the launcher's part for the root build script: makes the projects, runs the script on them
 * and executes the tasks asked for, as Gradle would.
 * Usage: BuildScriptLauncher projectDir [:subproject ...] [task ...]
 */
public class BuildScriptLauncher {

    /**
     * Only an unknown task name is turned into a message and exit code 1; any other exception
     * propagates out of main.
     */
    public static void main(String[] args) {
        try {
            launch(args);
        } catch (UnknownTaskException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

    public static Project launch(String[] args) {
        // Normalizing matters for the project name: an argument of "." becomes the absolute
        // working folder, so getName returns that folder's name instead of ".".
        File projectDir = new File(args[0]).toPath().toAbsolutePath().normalize().toFile();
        Project root = ProjectBuilder.builder()
                .withName(projectDir.getName())
                .withProjectDir(projectDir)
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        List<String> taskNames = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            // Subprojects are all included before the script runs, whatever their position among
            // the task names, so the loops below see them through getAllprojects.
            if (args[i].startsWith(":")) {
                include(root, args[i]);
            } else {
                taskNames.add(args[i]);
            }
        }

        // The configurations that the script's dependencies block adds to, as a module's plugin would declare them.
        for (Project project : root.getAllprojects()) {
            // These run after every include and before the script, which adds dependencies to
            // them; creating a name that already exists would throw.
            project.getConfigurations().create("api");
            project.getConfigurations().create("annotationProcessor");
        }

        build_b3ssqfagxzu5mjletd4t824f5 script = new build_b3ssqfagxzu5mjletd4t824f5();
        // init must come before run; it hands the script the root project and that project's
        // service registry.
        script.init(root, ((ProjectInternal) root).getServices());
        script.run();

        for (Project project : root.getAllprojects()) {
            System.out.println(project.getPath());
            for (ArtifactRepository repository : project.getRepositories()) {
                // Requires every repository the script adds to be a Maven repository, or the cast
                // throws ClassCastException.
                System.out.println("  " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
            }
            for (String configuration : new String[] { "api", "annotationProcessor" }) {
                for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
                    System.out.println("  " + configuration + " " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
                }
            }
        }

        List<Task> tasks = new ArrayList<>();
        // Names are looked up on the root's tasks only, and all are resolved first, so one unknown
        // name throws before any task has run.
        for (String taskName : taskNames) {
            tasks.add(root.getTasks().getByName(taskName));
        }
        for (Task task : tasks) {
            System.out.println("> Task " + task.getPath());
            // Only the task's own actions run, in list order; dependencies and other task
            // relationships are not followed.
            for (Action<? super Task> action : task.getActions()) {
                action.execute(task);
            }
        }
        return root;
    }

    // Like a settings file's include ':a:b': each name is a project in the folder of that name under its parent's.
    private static void include(Project root, String path) {
        Project parent = root;
        // For ":a:b" the names are "a" then "b"; an existing child is reused, so including ":a"
        // and then ":a:b" yields one "a" holding "b".
        for (String name : path.substring(1).split(":")) {
            Project child = parent.getChildProjects().get(name);
            if (child == null) {
                child = ProjectBuilder.builder().withName(name).withProjectDir(new File(parent.getProjectDir(), name)).withParent(parent).build();
            }
            parent = child;
        }
    }
}
