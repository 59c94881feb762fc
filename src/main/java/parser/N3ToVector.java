package parser;

import inOutFile.mergeFiles;
import inOutFile.writeInFile;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Builds tab-separated lists from an N-Triples file with one entry per resource index. The index
 * is shared by all lists built in the same method.
 */
public class N3ToVector {
    public N3ToVector() {
        super();
    }

    /**
     * Cette fonction permet de parser le fichier .nt et quatre listes vont être 
     * construites.
     * Une liste nous donne la liste des propertiesOut.
     * Une autre liste nous donne la liste des primitives (les relations ou le
     * properties dont l'adresse relative commence par la chaine "<http://www.w3.org" =)
     * Les deux autres listes donnent les types et les ids de chaque ressource.
     * Cette fonction construit un fichier pour chacune de ces listes.
     * Cette fonction nous denne comme retour un chaine de caracteres decrivant le resultat de parsing.
     * Param fileFrom2Parse nous donne le nom du fichier sur lequel le parsing sera fait.
     */
    public String parsetoOut_Primitive_Id(String fileFrom2Parse) throws FileNotFoundException {
        // These four lists are kept the same length and are indexed by resource. uris_ids holds
        // "id\tURI", types holds "id\t" followed by types, and the other two hold tab-terminated
        // items.
        ArrayList primitives = new ArrayList();         //La liste des primitives
        ArrayList types = new ArrayList();              //La liste des types
        ArrayList uris_ids = new ArrayList();           //La liste des ids de chaque ressource
        ArrayList propertiesOut_Primitives = new ArrayList();     //La liste des propertiesOut

        // Holds the index of the resource described by the previous line. The first line always
        // gets index 0.
        int iteratorRessource = 0;
        String primitive = "";
        
        try {
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse);
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try (BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                // The first line is handled apart so that uris_ids.get(iteratorRessource) on the
                // next lines always has an entry. An empty file leaves every list empty, and the
                // count returned is 0.
                if ((ligne = lecteur.readLine()) != null) { //Passé d'initialisation 
                    // Splitting is on single spaces, so s[0] is the subject, s[1] the predicate,
                    // and s[2] the start of the object. A line without a space makes s[1] throw
                    // ArrayIndexOutOfBoundsException, which is not caught here.
                    String[] s = ligne.split(" ");  //Le tableau de chaine de caracteres contient :
                    //le premier element est l'id et l'adresse relative de ressource.
                    //La forme de ligne produit de parsing est toujour la  suivante :
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> <http://www.dbpedia.org/resource/B>
                    //OU
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> "Valeur simple"
                    uris_ids.add(iteratorRessource + "\t" + s[0]);    //la liste d'id est initialisée par l'URI de premier ressource
                    propertiesOut_Primitives.add("");            //La liste propertiesOut est aussi initialisee en ajoutant une chaine de caracteres vide,
                    types.add(iteratorRessource + "\t");
                    primitives.add("");

                    if (s[1].toString().startsWith("<http://www.w3.org")) { //s[1] contient l'adresse relative du properties
                        if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) {
                            if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                            primitive = s[1] + ":" + s[2];
                            for (int i = 3; i < s.length - 1; i++) {
                                primitive = primitive + "_" + s[i];
                            }
                            // On a resource's first line the entry is replaced, not appended to,
                            // because it still holds the empty placeholder.
                            primitives.set(iteratorRessource, primitive + "\t");
                        } else propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                    } else {
                        propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                    }
                }

                while ((ligne = lecteur.readLine()) != null) { //Passe de traiement de fichier N3 tout entier 
                    String[] s = ligne.split(" ");
                    // Every uris_ids entry at index i starts with "i\t", so this only tests
                    // whether the subject equals the previous line's subject. Input grouped by
                    // subject stays on this path and skips the linear search.
                    if ((iteratorRessource + "\t" + s[0].toString()).equals(uris_ids.get(iteratorRessource).toString())) {
                        //La ressource est la meme que celle de la ligne precedente
                        if (s[1].toString().startsWith("<http://www.w3.org"))   //s[1] contient l'adresse relative du properties
                        {
                            if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) //On a detecte un properties predefini (owl ou rdf)
                            {
                                if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                primitive = s[1] + ":" + s[2];
                                for (int i = 3; i < s.length - 1; i++) {
                                    primitive = primitive + "_" + s[i];
                                }
                                // Primitives and types are appended without a duplicate check,
                                // while properties below are checked with indexOf. A repeated
                                // typed triple therefore lists its type twice.
                                primitives.set(iteratorRessource, primitives.get(iteratorRessource) + primitive + "\t");
                            } else if (propertiesOut_Primitives.get(iteratorRessource).toString().indexOf(s[1] + ".Out") == -1)//Le properties ne n'est pas encore stocké, on le stocke et on l'associe au ressource actuelle
                            {
                                propertiesOut_Primitives.set(iteratorRessource,
                                        propertiesOut_Primitives.get(iteratorRessource) + s[1] + ".Out\t");
                            }
                        } else {
                            if (propertiesOut_Primitives.get(iteratorRessource).toString().indexOf(s[1] + ".Out") == -1) {
                                propertiesOut_Primitives.set(iteratorRessource,
                                        propertiesOut_Primitives.get(iteratorRessource) + s[1] + ".Out\t");
                            }
                        }
                    } else {    //La ressource est un nouveau, il faut aller chercher si celle-ci a deja ete traiter
                        // This is a linear search on the URI part after the tab. When nothing
                        // matches, iteratorRessource ends at size(), which becomes the index of
                        // the new resource. Each subject change costs a scan of all known
                        // resources.
                        for (iteratorRessource = 0;   //aller chercher la ressource deja traité dans la liste
                                (iteratorRessource < uris_ids.size()) && !(uris_ids.get(iteratorRessource).toString().split("\t")[1].
                                equals(s[0]));
                                iteratorRessource++) {
                        }
                        // The new resource is appended to all four lists together, and its id
                        // equals its position. This keeps line k of every output file about the
                        // same resource.
                        if (iteratorRessource == uris_ids.size()) { //Le ressource n'a pas encore etait traité, il faut le traiter maintenant
                            uris_ids.add(iteratorRessource + "\t" + s[0]);
                            propertiesOut_Primitives.add("");
                            types.add(iteratorRessource + "\t");
                            primitives.add("");
                            if (s[1].toString().startsWith("<http://www.w3.org"))   //s[1] contient l'adresse relative du properties
                            {
                                if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) {
                                    if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                    primitive = s[1] + ":" + s[2];
                                    for (int i = 3; i < s.length - 1; i++) {
                                        primitive = primitive + "_" + s[i];
                                    }
                                    primitives.set(iteratorRessource, primitive + "\t");
                                } else {
                                    propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                                }
                            } else {
                                propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                            }
                        } else {
                            if (s[1].toString().startsWith("<http://www.w3.org"))//s[1] contient l'adresse relative du properties
                            {
                                if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) //On a detecte un properties predefini (owl ou rdf)
                                {
                                    if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                    primitive = s[1] + ":" + s[2];
                                    for (int i = 3; i < s.length - 1; i++) {
                                        primitive = primitive + "_" + s[i];
                                    }
                                    primitives.set(iteratorRessource, primitives.get(iteratorRessource) + primitive + "\t");
                                } 
                                else if (propertiesOut_Primitives.get(iteratorRessource).toString().indexOf(s[1] + ".Out") == -1)//Le properties ne m'est pas encore stocker, on le stocke et on l'associe au ressource actuelle
                                {
                                    propertiesOut_Primitives.set(iteratorRessource, propertiesOut_Primitives.get(
                                            iteratorRessource) + s[1] + ".Out" + "\t");
                                }
                            } 
                            else if (propertiesOut_Primitives.get(iteratorRessource).
                                    toString().indexOf(s[1] + ".Out") == -1) {
                                        propertiesOut_Primitives.set(iteratorRessource,
                                        propertiesOut_Primitives.get(iteratorRessource) + s[1] + ".Out" + "\t");
                            }
                        }
                    }
                }//Finde l'iteration sur chaque ligne du fichier a lire
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (FileNotFoundException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        writeInFile w = new writeInFile();
        w.writeListe(fileFrom2Parse + "_listPropertiesOut.txt",
                propertiesOut_Primitives);
        w.writeListe(fileFrom2Parse + "_listPrimitives.txt",
                primitives);
        w.writeListe(fileFrom2Parse + "_listTypes.txt",
                types);
        w.writeListe(fileFrom2Parse + "_idUriRessource.txt",
                uris_ids);
        // The number after the last tab is the count of distinct subjects found.
        return ("You can find files at:\n"
                + fileFrom2Parse + "_listPropertiesOut.txt\n"
                + fileFrom2Parse + "_listPrimitives.txt\n"
                + fileFrom2Parse + "_listTypes.txt\n"
                + fileFrom2Parse + "_idUriRessource.txt\t" + uris_ids.size());
    }

    /**
     * Cette fonction permet de parser le fichier .nt et une liste "propertiesIn" va être construite.
     * Cette fonction construit un fichier qui contient une liste des propertiesIn et reecrit
     * le fichier des ids a partir de la ressource beginNewRessources.
     * Cette fonction nous denne comme retour un chaine de caracteres decrivant le resultat de parsing.
     * Param fileFrom2Parse nous donne le nom du fichier sur lequel le parsing sera fait.
     */
    public String parsetoInPropety(String fileFrom2Parse, int beginNewRessources) throws FileNotFoundException {
        ArrayList uris_ids = new ArrayList();           //La liste des ids de chaque ressource
        ArrayList propertiesIn = new ArrayList();       //La liste des propretiesIn

        try {
            // This reads the id file produced by parsetoOut_Primitive_Id for the same path, so
            // that method must run first. Each id line needs a tab, or split("\t")[1] throws.
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse + "_idUriRessource.txt");
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try ( BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                while ((ligne = lecteur.readLine()) != null) {
                    // Only the URI part is kept, so index i here is the resource with id i in the
                    // Out files.
                    uris_ids.add(ligne.split("\t")[1]);
                }
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (IOException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        // propertiesIn gets one empty entry per known resource so that its lines stay aligned with
        // the Out lists.
        for (int i = 0; i < (uris_ids.size()); i++) {
            propertiesIn.add("");//A cette liste on va ajouter les .In plus loin
        }
        
        try {
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse);
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try ( BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                while ((ligne = lecteur.readLine()) != null) {
                    String[] s = ligne.split(" ");  //Le tableau de chaine de caracteres contient :
                    //le premier element est l'id et l'adresse relative de ressource.
                    //La forme de ligne produit de parsing est toujour la  suivante :
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> <http://www.dbpedia.org/resource/B>
                    //OU
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> "Valeur simple"
                    
                    if ((!s[1].toString().startsWith("<http://www.w3.org")) & (!s[2].toString().startsWith("\""))) {
                        int iteratorRessource = 0;
                        // Known entries are bare URIs read from the id file, while entries added
                        // below have the form "id\tURI". endsWith matches both forms, e.g.
                        // "5\t<B>" ends with "<B>", so an object met twice in this pass reuses its
                        // new index.
                        for (iteratorRessource = 0;         //Cette boucle permet d'aller chercher la ressource deja traité dans la liste
                            (iteratorRessource < uris_ids.size()) && (!uris_ids.get(iteratorRessource).toString()
                                    .endsWith(s[2]));   //les nouvelles ressources sont gardees sous la forme id\tURI
                        iteratorRessource++) {
                        }
                        // An object never seen as a subject gets the next index after all known
                        // resources. Its only entry is this ".In" property.
                        if (iteratorRessource == uris_ids.size()) { //Le ressource n'a pas encore etait traité, il faut le traiter maintenant
                            uris_ids.add(iteratorRessource + "\t" + s[2]);
                            propertiesIn.add(s[1] + ".In" + "\t");
                        } else if (propertiesIn.get(iteratorRessource).toString().indexOf(s[1] + ".In") == -1) {
                            propertiesIn.set(iteratorRessource,propertiesIn.get(iteratorRessource)+s[1]+".In\t");
                        }
                    }
                }
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (IOException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        writeInFile w = new writeInFile();
        // The In file holds every resource, old and new, even though the id file gets only the
        // part from beginNewRessources on.
        w.writeListe(fileFrom2Parse + "_listPropertiesIn.txt",
                propertiesIn);
        // Entries from beginNewRessources onward are written back to the id file path that was
        // read above. Entries below that index are bare URIs and entries added in this pass are
        // "id\tURI". A beginNewRessources greater than the list size makes subList throw
        // IndexOutOfBoundsException.
        List newRessources = uris_ids.subList(beginNewRessources, uris_ids.size());
        w.writeListe(fileFrom2Parse + "_idUriRessource.txt",
                newRessources);
        return ("You can find files at:\n"
                + fileFrom2Parse + "_listPropertiesIn.txt\n"
                + fileFrom2Parse + "_idUriRessource.txt\t" + uris_ids.size());
    }
    
    
    /**
     * Cette fonction est utilisee pour fusioner les listes de properties IN (propertiesIn) et
     * celles de properties Out (propertiesOut).
     */
    public String mergeInOutProperty(String fileFrom2Parse) {
        // Merges the In and Out property files line by line into _listProperties.txt. Both files
        // must already exist.
        try {
            mergeFiles merge = new mergeFiles();
            merge.mergeLinesOfFiles(
                    fileFrom2Parse + "_listPropertiesIn.txt",
                    fileFrom2Parse + "_listPropertiesOut.txt",
                    fileFrom2Parse + "_listProperties.txt");
            return ("You can find file at:\n"
                    + fileFrom2Parse + "_listProperties.txt\n");
        } catch (IOException ex) {
            // On an I/O failure the error is logged and the method returns null instead of the
            // message.
            Logger.getLogger(N3ToVector.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Cette fonction permet de parser le fichier .nt et quatre listes vont être 
     * construites.
     * Une liste nous donne la liste des propertiesOut.
     * Une autre liste nous donne la liste des primitives (les relations ou le
     * properties dont l'adresse relative commence par la chaine "<http://www.w3.org" =)
     * Les deux autres listes donnent les types et les ids de chaque ressource.
     * Cette fonction construit un fichier pour chacune de ces listes.
     * Cette fonction nous denne comme retour un chaine de caracteres decrivant le resultat de parsing.
     * Param fileFrom2Parse nous donne le nom du fichier sur lequel le parsing sera fait.
     * La difference avec la fonction precedente : seules les ressources ayant au moins
     * un type sont enregistrees dans les fichiers.
     */
    public String parsetoOut_Primitive_Id_TypedOnly(String fileFrom2Parse) throws FileNotFoundException {
        // This method parses in the same way as parsetoOut_Primitive_Id. Only resources with at
        // least one type are written.
        ArrayList primitives = new ArrayList();         //La liste des primitives
        ArrayList types = new ArrayList();              //La liste des types
        ArrayList uris_ids = new ArrayList();           //La liste des ids de chaque ressource
        ArrayList propertiesOut_Primitives = new ArrayList();     //La liste des propertiesOut

        int iteratorRessource = 0;
        String primitive = "";
        try {
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse);
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try ( BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                // The classification below is repeated for the first line, the same subject, a new
                // subject, and a known subject. All four must stay the same so that a resource is
                // treated alike wherever it first appears.
                if ((ligne = lecteur.readLine()) != null) { //Passé d'initialisation 
                    String[] s = ligne.split(" ");  //Le tableau de chaine de caracteres contient :
                    //le premier element est l'id et l'adresse relative de ressource.
                    //La forme de ligne produit de parsing est toujour la  suivante :
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> <http://www.dbpedia.org/resource/B>
                    //OU
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> "Valeur simple"
                    uris_ids.add(iteratorRessource + "\t" + s[0]);    //la liste d'id est initialisée par l'URI de premier ressource
                    propertiesOut_Primitives.add("");            //La liste propertiesOut est aussi initialisee en ajoutant une chaine de caracteres vide,
                    types.add(iteratorRessource + "\t");
                    primitives.add("");

                    if (s[1].toString().startsWith("<http://www.w3.org")) { //s[1] contient l'adresse relative du properties
                        if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) {
                            if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                            primitive = s[1] + ":" + s[2];
                            for (int i = 3; i < s.length - 1; i++) {
                                primitive = primitive + "_" + s[i];
                            }
                            primitives.set(iteratorRessource, primitive + "\t");
                        } else propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                    } else {
                        propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                    }
                }

                while ((ligne = lecteur.readLine()) != null) { //Passe de traiement de fichier N3 tout entier 
                    String[] s = ligne.split(" ");
                    if ((iteratorRessource + "\t" + s[0].toString()).equals(uris_ids.get(iteratorRessource).toString())) {
                        //La ressource est la meme que celle de la ligne precedente
                        if (s[1].toString().startsWith("<http://www.w3.org"))   //s[1] contient l'adresse relative du properties
                        {
                            if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) //On a detecte un properties predefini (owl ou rdf)
                            {
                                if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                primitive = s[1] + ":" + s[2];
                                for (int i = 3; i < s.length - 1; i++) {
                                    primitive = primitive + "_" + s[i];
                                }
                                primitives.set(iteratorRessource,
                                        primitives.get(iteratorRessource) + primitive + "\t");
                            } else if (propertiesOut_Primitives.get(iteratorRessource).toString().indexOf(s[1] + ".Out") == -1)//Le properties ne n'est pas encore stocké, on le stocke et on l'associe au ressource actuelle
                            {
                                propertiesOut_Primitives.set(iteratorRessource, propertiesOut_Primitives.get(
                                        iteratorRessource) + s[1] + ".Out\t");
                            }
                        } else {
                            if (propertiesOut_Primitives.get(iteratorRessource).toString().
                                    indexOf(s[1] + ".Out") == -1) {
                                propertiesOut_Primitives.set(iteratorRessource,
                                        propertiesOut_Primitives.get(iteratorRessource) + s[1] + ".Out" + "\t");
                            }
                        }
                    } else {    //La ressource est un nouveau, il faut aller chercher si celle-ci a deja ete traiter
                        for (iteratorRessource = 0;   //aller chercher la ressource deja traité dans la liste
                                (iteratorRessource < uris_ids.size()) && (!uris_ids.get(iteratorRessource).toString()
                                .split("\t")[1].equals(s[0]));
                        iteratorRessource++) {
                        }
                        if (iteratorRessource == uris_ids.size()) { //Le ressource n'a pas encore etait traité, il faut le traiter maintenant
                            uris_ids.add(iteratorRessource + "\t" + s[0]);
                            propertiesOut_Primitives.add("");
                            types.add(iteratorRessource + "\t");
                            primitives.add("");
                            if (s[1].toString().startsWith("<http://www.w3.org"))   //s[1] contient l'adresse relative du properties
                            {
                                if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) {
                                    if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                    primitive = s[1] + ":" + s[2];
                                    for (int i = 3; i < s.length - 1; i++) {
                                        primitive = primitive + "_" + s[i];
                                    }
                                    primitives.set(iteratorRessource, primitive + "\t");
                                } else {
                                    propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                                }
                            } else {
                                propertiesOut_Primitives.set(iteratorRessource, s[1] + ".Out" + "\t");
                            }
                        } else {
                            if (s[1].toString().startsWith("<http://www.w3.org"))//s[1] contient l'adresse relative du properties
                            {
                                if (s[1].toString().indexOf("owl") != -1 || s[1].toString().indexOf("rdf") != -1) //On a detecte un properties predefini (owl ou rdf)
                                {
                                    if (s[1].toString().indexOf("type") != -1) types.set(iteratorRessource, types.get(iteratorRessource) + s[2] + "\t");
                                    primitive = s[1] + ":" + s[2];
                                    for (int i = 3; i < s.length - 1; i++) {
                                        primitive = primitive + "_" + s[i];
                                    }
                                    primitives.set(iteratorRessource, primitives.get(
                                            iteratorRessource) + primitive + "\t");
                                } else if (propertiesOut_Primitives.get(iteratorRessource).toString().indexOf(s[1] + ".Out") == -1)//Le properties ne m'est pas encore stocker, on le stocke et on l'associe au ressource actuelle
                                {
                                    propertiesOut_Primitives.set(iteratorRessource, propertiesOut_Primitives.get(
                                            iteratorRessource) + s[1] + ".Out" + "\t");
                                }
                            } else if (propertiesOut_Primitives.get(iteratorRessource).
                                    toString().indexOf(s[1] + ".Out") == -1) {
                                        propertiesOut_Primitives.set(iteratorRessource,
                                        propertiesOut_Primitives.get(iteratorRessource) + s[1] + ".Out" + "\t");
                            }
                        }
                    }
                }//Finde l'iteration sur chaque ligne du fichier a lire
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (FileNotFoundException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        
        ArrayList tmpPrimitives = new ArrayList();         //La liste des primitives
        ArrayList tmpTypes = new ArrayList();              //La liste des types
        ArrayList tmpIds = new ArrayList();           //La liste des ids de chaque ressource
        ArrayList tmpPropertiesOut_Primitives = new ArrayList();     //La liste des propertiesOut
//Eliminer les ressource non typee dans la liste de ressource        
        for (int i = 0; i < types.size(); i++) {
            // split("\t") drops trailing empty strings, so an untyped entry "3\t" gives length 1
            // and "3\t<T>\t" gives length 2. Only the second kind is kept.
            if (types.get(i).toString().split("\t").length > 1) {
                tmpPrimitives.add(primitives.get(i));
                tmpTypes.add(types.get(i));
                // Kept entries keep their original ids, so after filtering the ids can have gaps
                // (for example 0, 2, 5) and a line's position in a file no longer equals its id.
                // The four tmp lists still stay aligned with each other.
                tmpIds.add(uris_ids.get(i));
                tmpPropertiesOut_Primitives.add(propertiesOut_Primitives.get(i));
            }
        }
        
        writeInFile w = new writeInFile();
        w.writeListe(fileFrom2Parse + "_listPropertiesOut.txt",
                tmpPropertiesOut_Primitives);
        w.writeListe(fileFrom2Parse + "_listPrimitives.txt",
                tmpPrimitives);
        w.writeListe(fileFrom2Parse + "_listTypes.txt",
                tmpTypes);
        w.writeListe(fileFrom2Parse + "_idUriRessource.txt",
                tmpIds);
        // The count here is the number of typed resources only.
        return ("You can find files at:\n"
                + fileFrom2Parse + "_listPropertiesOut.txt\n"
                + fileFrom2Parse + "_listPrimitives.txt\n"
                + fileFrom2Parse + "_listTypes.txt\n"
                + fileFrom2Parse + "_idUriRessource.txt\t" + tmpIds.size());
    }

    /**
     * Cette fonction permet de parser le fichier .nt et une liste "propertiesIn" va être construite.
     * Cette fonction construit un fichier qui contient une liste des propertiesIn.
     * Cette fonction nous denne comme retour un chaine de caracteres decrivant le resultat de parsing.
     * Param fileFrom2Parse nous donne le nom du fichier sur lequel le parsing sera fait.
     * Seules les ressources deja presentes dans le fichier des ids sont prises en compte.
     */
    public String parsetoInPropety_TypedOnly(String fileFrom2Parse, int beginNewRessources)  
            throws FileNotFoundException {
        // The id file read here is the filtered one from parsetoOut_Primitive_Id_TypedOnly, so
        // only typed resources are known.
        ArrayList uris_ids = new ArrayList();           //La liste des ids de chaque ressource
        ArrayList propertiesIn = new ArrayList();       //La liste des propretiesIn
        try {
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse + "_idUriRessource.txt");
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try ( BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                while ((ligne = lecteur.readLine()) != null) {
                    uris_ids.add(ligne.split("\t")[1]);
                }
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (IOException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        for (int i = 0; i < (uris_ids.size()); i++) {
            propertiesIn.add("");//A cette liste on va ajouter les .In plus loin
        }

        try {
            FileInputStream fileInputStream = new FileInputStream(fileFrom2Parse);
            InputStreamReader inputStReader = new InputStreamReader(fileInputStream);
            // Read the data from the opened file:
            try ( BufferedReader lecteur = new BufferedReader(inputStReader)) {
                String ligne = null;
                while ((ligne = lecteur.readLine()) != null) {
                    String[] s = ligne.split(" ");  //Le tableau de chaine de caracteres contient :
                    //le premier element est l'id et l'adresse relative de ressource.
                    //La forme de ligne produit de parsing est toujour la  suivante :
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> <http://www.dbpedia.org/resource/B>
                    //OU
                    //<http://www.dbpedia.org/resource/A>  <Adresse_relative_du_Properties> "Valeur simple"
                    if ((!s[1].toString().startsWith("<http://www.w3.org")) & (!s[2].toString().startsWith("\""))) {
                        int iteratorRessource = 0;
                        // The list holds only bare URIs, so an exact equals is enough here.
                        for (iteratorRessource = 0;         //Cette boucle permet d'aller chercher la ressource deja traité dans la liste
                                (iteratorRessource < uris_ids.size()) && 
                                (!uris_ids.get(iteratorRessource).toString().equals(s[2]));
                                iteratorRessource++) {
                        }
                        // Objects missing from the id file are ignored and the list never grows.
                        // The In file therefore has exactly one line per line of the id file, in
                        // the same order.
                        if (iteratorRessource < uris_ids.size()) { //La ressource est connue, on lui associe le properties IN
                            if (propertiesIn.get(iteratorRessource).toString().indexOf(s[1] + ".In") == -1) {
                                propertiesIn.set(iteratorRessource, propertiesIn.get(iteratorRessource) + s[1] + ".In\t");
                            }
                        }
                    }
                }//Fin de l'iteration sur chaque ligne du fichier a lire
            } catch (IOException ex) {
                System.out.println(ex.toString());
            }
        } catch (FileNotFoundException ex) {
            System.out.println(ex.toString());
            throw ex;
        }
        // The id file is not rewritten in this variant.
        new writeInFile().writeListe(fileFrom2Parse + "_listPropertiesIn.txt",
                propertiesIn);
        return ("You can find files at:\n"
                + fileFrom2Parse + "_listPropertiesIn.txt\t" + uris_ids.size());
    }
}
