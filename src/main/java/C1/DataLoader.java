package C1;

/** A loader of one model type's data, as a ModelLoader builds it. */
public interface DataLoader {
}
