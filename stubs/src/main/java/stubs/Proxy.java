// Stand-in for the Velocity proxy (not served here): loads a plug-in jar and plays the proxy's part.
package stubs;

import com.google.inject.Guice;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.connection.LoginEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;

import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Scanner;
import java.util.UUID;

import net.kyori.adventure.text.TextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Proxy {
	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { Path.of(args[0]).toUri().toURL() }, Proxy.class.getClassLoader());
		String json = new String(loader.findResource("velocity-plugin.json").openStream().readAllBytes());
		String id = field(json, "id");
		Class<?> type = loader.loadClass(field(json, "main"));
		Object plugin = Guice.createInjector(binder -> {
			binder.bind(ProxyServer.class).toInstance(new ProxyServer() {});
			binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(id));
			binder.bind(Path.class).annotatedWith(DataDirectory.class).toInstance(Path.of("plugins", id));
		}).getInstance(type);
		fire(plugin, new ProxyInitializeEvent());
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String command = in.next();
			String argument = in.next();
			if (command.equals("add")) {
				System.out.println(type.getMethod("debugAddToken", String.class).invoke(plugin, argument));
			} else if (command.equals("login")) {
				UUID uuid = UUID.fromString(argument);
				LoginEvent event = new LoginEvent(() -> uuid);
				fire(plugin, event);
				System.out.println(event.getResult().isAllowed() ? "allowed" : "denied: " + ((TextComponent) event.getResult().getReason()).content());
			}
		}
		fire(plugin, new ProxyShutdownEvent());
	}

	private static String field(String json, String name) {
		// The greedy leading .* makes this take the last "name": "value" pair in the text, and it
		// returns the whole text unchanged if none matches; Velocity parses this file as JSON.
		return json.replaceAll("(?s).*\"" + name + "\"\\s*:\\s*\"([^\"]*)\".*", "$1");
	}

	private static void fire(Object plugin, Object event) {
		for (Method method : plugin.getClass().getMethods()) {
			// Only public @Subscribe methods are found, in no set order, whereas Velocity honours
			// each handler's PostOrder.
			if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(plugin, event);
				} catch (ReflectiveOperationException e) {
					LoggerFactory.getLogger("proxy").error("Handler " + method.getName() + " failed", e);
				}
			}
		}
	}
}
