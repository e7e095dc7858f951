package app.modules.download;

/** The component a provider resolves to. */
public interface ResolvedComponent {
}
