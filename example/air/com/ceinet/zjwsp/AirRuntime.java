package air.com.ceinet.zjwsp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays the AIR runtime's part for one extension under Robolectric: loads it by its initializer
 * class, creates its context, hands it the Activity, keeps each status event as "code level" and
 * calls the context's functions by name. After each call it idles the main looper, as the
 * runtime's event loop would, so that broadcasts arrive.
 */
public class AirRuntime {

	public final List<String> events = new CopyOnWriteArrayList<String>();

	private final FREContext context;

	private final Map<String, FREFunction> functions;

	private final boolean print;

	public AirRuntime(String initializer, Activity activity, boolean print) throws ReflectiveOperationException {
		this.print = print;
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		context = extension.createContext(null);
		context.setActivity(activity);
		context.setStatusEventListener((code, level) -> {
			events.add(code + " " + level);
			if (print) {
				System.out.println("  event " + code + ": " + level);
			}
		});
		functions = context.getFunctions();
	}

	/** Calls the function named name with each argument as an FREObject (int, double, boolean or String). */
	public FREObject call(String name, Object... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			objects[i] = arg instanceof Integer ? FREObject.newObject((Integer) arg)
					: arg instanceof Double ? FREObject.newObject((Double) arg)
					: arg instanceof Boolean ? FREObject.newObject((Boolean) arg)
					: FREObject.newObject((String) arg);
		}
		FREObject result = functions.get(name).call(context, objects);
		shadowOf(Looper.getMainLooper()).idle();
		if (print) {
			System.out.println(name + " -> " + result);
		}
		return result;
	}

	/** Waits up to ten seconds until the latest status event is the given "code level". */
	public void await(String event) throws InterruptedException {
		for (int i = 0; i < 200 && (events.isEmpty() || !events.get(events.size() - 1).equals(event)); i++) {
			Thread.sleep(50);
		}
	}
}
