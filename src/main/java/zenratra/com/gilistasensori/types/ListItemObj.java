package zenratra.com.gilistasensori.types;

// elemento di una lista: id, descrizione e icona
public class ListItemObj {
	public long ID				= 0;
	public String Descrizione	= "";
	public int DrawableId		= 0;

	public ListItemObj(long id, String descrizione, int drawableId) {
		this.ID = id;
		this.Descrizione = descrizione;
		this.DrawableId = drawableId;
	}
}
