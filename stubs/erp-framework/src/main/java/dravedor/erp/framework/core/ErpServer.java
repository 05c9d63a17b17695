// Stand-in for the ERP server, as far as it runs a layer's own code: it finds the classes of the
// named layers by the framework's naming (dravedor.erp.layers.<name>.core.Layer,
// .core.SysDebugHelper, .jobs.Job001, Job002, ...), starts the layers, serves each job run as a
// client call traced by the debug helpers, and stops the layers again.
package dravedor.erp.framework.core;

import dravedor.erp.framework.exception.ERPException;
import dravedor.erp.gotmodel.job.DravedorJob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErpServer {
	private final List<Layer> layers = new ArrayList<>();
	private final List<SysDebugHelper> debugHelpers = new ArrayList<>();
	private final List<String> jobClasses = new ArrayList<>();

	public ErpServer(List<String> layerNames) {
		for (String name : layerNames) {
			String base = "dravedor.erp.layers." + name;
			Layer layer = create(base + ".core.Layer", Layer.class);
			if (layer == null) {
				throw new ERPException("层不存在：" + name);
			}
			layers.add(layer);
			SysDebugHelper helper = create(base + ".core.SysDebugHelper", SysDebugHelper.class);
			if (helper != null) {
				debugHelpers.add(helper);
			}
			for (int i = 1; exists(String.format("%s.jobs.Job%03d", base, i)); i++) {
				jobClasses.add(String.format("%s.jobs.Job%03d", base, i));
			}
		}
	}

	public void start() {
		layers.forEach(Layer::registerObjects);
		layers.forEach(Layer::initialize);
	}

	/** Runs one job as a client call; the debug helpers see the call come in and go out. */
	public void runJob(String jobClass) {
		debugHelpers.forEach(h -> h.clientCallIn(jobClass, true));
		try {
			create(jobClass, DravedorJob.class).execute();
		} catch (RuntimeException e) {
			debugHelpers.forEach(h -> h.webException(e));
			throw e;
		}
		debugHelpers.forEach(h -> h.clientCallOut(null));
	}

	public List<String> getJobClasses() {
		return Collections.unmodifiableList(jobClasses);
	}

	public void stop() {
		for (int i = layers.size() - 1; i >= 0; i--) {
			layers.get(i).destroy();
		}
	}

	private static boolean exists(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	private static <T> T create(String className, Class<T> type) {
		if (!exists(className)) {
			return null;
		}
		try {
			return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
		} catch (ReflectiveOperationException e) {
			throw new ERPException("无法创建对象：" + className, e);
		}
	}

	/** Arguments: the layer names, e.g. obj iny ent. */
	public static void main(String[] args) {
		ErpServer server = new ErpServer(List.of(args));
		server.start();
		System.out.println("layers started: " + String.join(", ", args));
		for (String job : server.getJobClasses()) {
			server.runJob(job);
			System.out.println("job run: " + job);
		}
		server.stop();
		System.out.println("layers stopped");
	}
}
